package com.evvovia.util.utils;

import android.app.Application;

/**
 * Holds the Application, set once at start, for code that has no context of its own.
 */
public class ApplicationUtil {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
