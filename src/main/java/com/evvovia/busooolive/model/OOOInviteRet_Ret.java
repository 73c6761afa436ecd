package com.evvovia.busooolive.model;

import com.quaviren.imsdk.http.bean.HttpRet;

/**
 * Response wrapper: code, msg and the OOOInviteRet in retObj.
 */
public class OOOInviteRet_Ret implements HttpRet {
    public int code;
    public String msg;
    public OOOInviteRet retObj;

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
