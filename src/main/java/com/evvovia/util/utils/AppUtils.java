/*
 * Reads the app's version, the device brand and model, and manifest meta-data through the
 * Application stored by ApplicationUtil, so ApplicationUtil.init must run first.
 */
package com.evvovia.util.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

/**
 * The app's version, the device and the manifest meta-data.
 */
public class AppUtils {

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // If the package lookup fails, the result is "" here and 0 for the version code.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** The manifest meta-data value of key, or null when it is not set. */
    public static String getMetaData(String key) {
        Context context = ApplicationUtil.getApplication();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Any meta-data type becomes a string, so an integer value of 5 comes back as "5".
            return metaData == null || metaData.get(key) == null ? null : String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static PackageInfo getPackageInfo() {
        Context context = ApplicationUtil.getApplication();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
