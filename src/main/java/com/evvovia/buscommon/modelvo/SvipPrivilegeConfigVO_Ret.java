/*
 * Wraps one SvipPrivilegeConfigVO result with the server code and message, returning it untyped
 * through the HttpRet getters.
 */
package com.evvovia.buscommon.modelvo;

import com.quaviren.imsdk.http.bean.HttpRet;

public class SvipPrivilegeConfigVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public SvipPrivilegeConfigVO retObj;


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
