#!/usr/bin/env bash
# Run by Maven in generate-sources (maven-antrun-plugin), from the project root.
# 1. Unpacks every AAR that maven-dependency-plugin copied: its classes.jar goes into
#    target/classes (target/test-classes for test-only AARs), so compile, tests and the run see it.
# 2. Compiles src/main/res and each AAR's res with Debian's aapt2 and links them into one
#    resource table, target/resources.ap_, with an R class for the app's packages and each AAR's.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
root=$PWD
t=$root/target
mkdir -p "$t/classes" "$t/test-classes" "$t/aar" "$t/res-flat" "$t/generated-sources/r"

# The R packages the project's code names; one resource table serves them all.
packages=com.evvovia.login:com.evvovia.loginpage:com.evvovia.money:com.evvovia.home:com.evvovia.homepage
packages=$packages:com.evvovia.imjmessage:com.evvovia.livecommon:com.evvovia.me:com.evvovia.mob
packages=$packages:com.evvovia.one2onelive:com.evvovia.trend:com.evvovia.commonview
links=()

unpack() { # $1 folder of .aar files, $2 class folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      (cd "$dir" && jar xf "$aar" classes.jar AndroidManifest.xml res)
      [ -f "$dir/classes.jar" ] && (cd "$2" && jar xf "$dir/classes.jar" && rm -rf META-INF)
    fi
    [ "$2" = "$t/classes" ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages=$packages:$package
    if [ -d "$dir/res" ]; then
      [ -f "$t/res-flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$t/res-flat/$name.zip"
      links+=(-R "$t/res-flat/$name.zip")
    fi
  done
}
unpack "$t/aars" "$t/classes"
for aar in "$t"/test-aars/*.aar; do
  [ -e "$t/aars/$(basename "$aar")" ] || { mkdir -p "$t/test-only"; cp "$aar" "$t/test-only/"; }
done
unpack "$t/test-only" "$t/test-classes"

rm -f "$t/res-flat/app.zip"
aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java "$t/generated-sources/r" --extra-packages "$packages" \
  "${links[@]}" -R "$t/res-flat/app.zip" --auto-add-overlay -o "$t/resources.ap_"
