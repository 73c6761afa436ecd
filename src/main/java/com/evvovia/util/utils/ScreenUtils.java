package com.evvovia.util.utils;

public class ScreenUtils {

    /** The height of the system's status bar in px, 0 when the system names none. */
    public static int getStatusBarHeight() {
        android.content.res.Resources resources = ApplicationUtil.getApplication().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth() {
        return ApplicationUtil.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        return Math.round(dp * ApplicationUtil.getApplication().getResources().getDisplayMetrics().density);
    }
}
