/*
 * Reads integer and boolean config resources from the Application stored by ApplicationUtil, which
 * must be initialised first.
 */
package com.evvovia.util.utils;

/**
 * Reads the app's configuration values from resources.
 */
public class ConfigUtils {

    public static int getInteger(int resId) {
        return ApplicationUtil.getApplication().getResources().getInteger(resId);
    }

    public static boolean getBoolean(int resId) {
        return ApplicationUtil.getApplication().getResources().getBoolean(resId);
    }
}
