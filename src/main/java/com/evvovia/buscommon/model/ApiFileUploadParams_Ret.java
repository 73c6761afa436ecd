/*
 * HTTP reply holding a status code, a message and a single ApiFileUploadParams, which getObj
 * returns untyped as an Object.
 */
package com.evvovia.buscommon.model;

import com.quaviren.imsdk.http.bean.HttpRet;

public class ApiFileUploadParams_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiFileUploadParams retObj;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Object getObj() { return retObj; }
}
