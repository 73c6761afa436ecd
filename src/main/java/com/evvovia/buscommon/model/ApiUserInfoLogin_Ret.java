/*
 * Login answer wrapper: HttpRet reads its status code and message, and getObj hands back the
 * ApiUserInfoLogin payload.
 */
package com.evvovia.buscommon.model;

import com.quaviren.imsdk.http.bean.HttpRet;

public class ApiUserInfoLogin_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiUserInfoLogin retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Typed as Object, so callers cast it back.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
