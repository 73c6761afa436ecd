/*
 * Wraps the answer that carries the signed-in user's header info, and exposes code, msg and retObj
 * through the HttpRet getters, so it can be handled like any other HttpRet.
 */
package com.evvovia.buscommon.model;

import com.quaviren.imsdk.http.bean.HttpRet;

/**
 * Response wrapper: code, msg and the ApiUserInfoMyHead in retObj.
 */
public class ApiUserInfoMyHead_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiUserInfoMyHead retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}
