package com.evvovia.util.utils;

public class ScreenUtils {

    public static int getScreenWidth() {
        return ApplicationUtil.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        return Math.round(dp * ApplicationUtil.getApplication().getResources().getDisplayMetrics().density);
    }
}
