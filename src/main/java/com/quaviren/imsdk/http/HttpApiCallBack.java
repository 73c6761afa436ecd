/*
 * Receives an HTTP call's status code, error text and typed result.
 */
package com.quaviren.imsdk.http;

public interface HttpApiCallBack<T> {

    void onHttpRet(int code, String errorMsg, T ret);

}
