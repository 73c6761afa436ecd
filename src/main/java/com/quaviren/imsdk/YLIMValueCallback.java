/*
 * Reports an asynchronous result: either a value or an error code with text.
 */
package com.quaviren.imsdk;

public interface YLIMValueCallback<T> {
    void onSuccess(T data);

    void onError(int code, String desc);
}
