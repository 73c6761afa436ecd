/*
 * Response holder for calls that return one integer: code, msg and a SingleInteger payload exposed
 * through getObj.
 */
package com.quaviren.imsdk.http.bean;

public class SingleInteger_Ret implements HttpRet {
    public int code;
    public String msg;
    public SingleInteger retObj;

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
