/*
 * Boots the app under Robolectric with native graphics, as a device launcher would, and reports
 * what it shows. BackendServer is started first so the first screen's requests have a server to
 * reach. The launcher activity is found through the package manager and driven through setup. The
 * main looper is then pumped so queued work settles, and the decor view is printed as an indented
 * tree by print and rendered to a PNG.
 */
package com.evvovia.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.BackendServer;

/**
 * The start command (see README): starts the backend stand-in, launches the app from its manifest's
 * launcher entry, prints the visible views and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the manifest's MAIN/LAUNCHER entry, or null when there
        // is none; then the next line fails with a NullPointerException.
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // 100 rounds of idling plus a 10 ms sleep give roughly a second in which work posted from
        // other threads, such as network callbacks, can reach the main looper and run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Started " + launcher.getName());
        print(screen, "");

        // With NATIVE graphics the bitmap gets real pixels. The size comes from the decor view's
        // layout, so a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with an id print it, as #entryName. getResourceEntryName throws
        // Resources.NotFoundException for an id that is not in the resource table.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
