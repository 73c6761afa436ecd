package com.evvovia.base.socket;

/**
 * Every callback has an empty default body, so subclasses override only what they need.
 */
public abstract class IUIKitCallback<T> {
    /**
     * 成功回调（有回调内容）
     * @param data                 回调内容
     */
    public void onSuccess(T data){}

    /**
     * 进度回调
     * @param data                 回调内容
     */
    public void onProgress(Object data){}

    /**
     * 失败回调
     */
    public void onError(int errCode, String errMsg, T data){}

    public void onError(String module, int errCode, String errMsg) {
    }
}
