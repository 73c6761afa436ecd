package com.evvovia.util.utils;

import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    /** Shows a short toast; an empty message shows nothing. */
    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(ApplicationUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
