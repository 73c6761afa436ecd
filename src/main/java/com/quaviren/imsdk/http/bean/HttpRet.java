/*
 * Common shape of a single-object response: status code, message and an untyped payload.
 */
package com.quaviren.imsdk.http.bean;

/*
 * 结构体
 * */

public interface HttpRet {
    int getCode();
    String getMsg();
    Object getObj();
}
