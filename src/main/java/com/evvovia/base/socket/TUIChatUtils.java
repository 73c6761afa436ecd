/*
 * Forwards success and progress results to an IUIKitCallback and does nothing when the callback is
 * null, so callers may pass no callback.
 */
package com.evvovia.base.socket;

public class TUIChatUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static void callbackOnProgress(IUIKitCallback callback, Object data) {
        if (callback != null) {
            callback.onProgress(data);
        }
    }
}
