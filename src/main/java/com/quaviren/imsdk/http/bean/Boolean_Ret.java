/*
 * The response wrapper whose payload, retObj, is a Boolean.
 */
package com.quaviren.imsdk.http.bean;

public class Boolean_Ret implements HttpRet {
    public int code;
    public String msg;
    public Boolean retObj;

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
