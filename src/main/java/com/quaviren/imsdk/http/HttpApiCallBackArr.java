/*
 * Receives an HTTP call's status code, error text and result list.
 */
package com.quaviren.imsdk.http;

import java.util.List;

public interface HttpApiCallBackArr<T> {

    void onHttpRet(int code, String errorMsg, List<T> ret);

}
