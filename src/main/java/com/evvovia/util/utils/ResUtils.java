package com.evvovia.util.utils;

public class ResUtils {

    public static String getString(int resId) {
        return ApplicationUtil.getApplication().getString(resId);
    }
}
