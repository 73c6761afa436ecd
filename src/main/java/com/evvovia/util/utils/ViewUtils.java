package com.evvovia.util.utils;

import android.widget.TextView;

public class ViewUtils {

    /** Puts the drawable of resId at the start of the text. */
    public static void setDrawable(TextView textView, int resId) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
