package com.evvovia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Builds the app's plain dialogs from a style and a layout. The caller shows them.
 */
public class DialogUtils {

    /** A loading dialog; msg goes into the layout's android:id/message view. */
    public static Dialog createLoadingDialog(Context context, int styleRes, int layoutRes,
                                             boolean cancelable, boolean canceledOnTouchOutside, String msg) {
        Dialog dialog = createDialog(context, styleRes, layoutRes, cancelable, canceledOnTouchOutside);
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(msg);
        }
        return dialog;
    }

    public static Dialog createDialog(Context context, int styleRes, int layoutRes,
                                      boolean cancelable, boolean canceledOnTouchOutside) {
        Dialog dialog = new Dialog(context, styleRes);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
