package com.evvovia.buscommon.modelvo;

import a.l.a.c.i;

/**
 * Single-object result. getObj returns retObj as Object, so callers cast it and must handle null.
 */
public class SvipPrivilegeConfigVO_Ret implements i {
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
