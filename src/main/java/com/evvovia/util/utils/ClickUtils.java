package com.evvovia.util.utils;

import android.os.SystemClock;

/**
 * Drops a click that follows the previous accepted one within 500 ms.
 */
public class ClickUtils {
    private static final long MIN_CLICK_DELAY = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
