package com.quaviren.imsdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "log--->";

    public static void e(String msg) {
        e(TAG, msg);
    }

    /**
     * Logs only when ApplicationUtil.sDebug is set; null messages are dropped silently.
     */
    public static void e(String tag, String msg) {
        if (!ApplicationUtil.sDebug) return;
        if (msg != null)
            Log.e(tag, msg);
    }
}
