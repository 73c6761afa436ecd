package com.evvovia.buscommon.model;

import com.quaviren.imsdk.http.bean.HttpRet;

/**
 * Response wrapper: code, msg and the ApiUserInfo in retObj.
 */
public class ApiUserInfo_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiUserInfo retObj;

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
