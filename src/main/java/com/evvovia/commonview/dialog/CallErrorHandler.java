package com.evvovia.commonview.dialog;

import android.content.Context;

import com.evvovia.commonview.R;
import com.evvovia.util.utils.ToastUtils;

/**
 * Tells the user why the server refused a call invite: 7101 the balance is too low, 7401 the other
 * user cannot take a call now.
 */
public class CallErrorHandler {
    private static final CallErrorHandler INSTANCE = new CallErrorHandler();

    public static CallErrorHandler getInstance() {
        return INSTANCE;
    }

    public void handle(Context context, int code) {
        if (code == 7101) {
            ToastUtils.show(context.getString(R.string.call_error_balance));
        } else if (code == 7401) {
            ToastUtils.show(context.getString(R.string.call_error_busy));
        }
    }
}
