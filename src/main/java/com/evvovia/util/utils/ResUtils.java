/*
 * Copies text to the clipboard with a toast, and reads string resources, both through the
 * Application stored by ApplicationUtil.
 */
package com.evvovia.util.utils;

public class ResUtils {

    /** Puts text on the clipboard and says so. */
    public static void copyText(String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                ApplicationUtil.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
        ToastUtils.show("已复制");
    }

    public static String getString(int resId) {
        return ApplicationUtil.getApplication().getString(resId);
    }
}
