package com.evvovia.util.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

    /** A list of the strings; a pick gives the callback the text and its resource id. */
    public static void showStringArrayDialog(Context context, Integer[] stringResIds,
                                             DialogInterface.OnDismissListener onDismissListener,
                                             StringArrayDialogCallback callback) {
        String[] items = new String[stringResIds.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = context.getString(stringResIds[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> callback.onItemClick(items[which], stringResIds[which]))
                .create();
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }

    public interface StringArrayDialogCallback {
        void onItemClick(String content, int itemId);
    }
}
