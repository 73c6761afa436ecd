package com.evvovia.commonview.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user the account is disabled, with the server's message; shows itself.
 */
public class AccountDisableDialog extends AlertDialog {

    public AccountDisableDialog(Activity activity, String msg) {
        super(activity);
        setTitle("账号已被禁用");
        setMessage(msg);
        setButton(BUTTON_POSITIVE, "我知道了", (dialog, which) -> dismiss());
        show();
    }
}
