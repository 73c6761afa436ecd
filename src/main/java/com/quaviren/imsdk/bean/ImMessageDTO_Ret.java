/*
 * Wraps one message from an HTTP response, together with its status code and message text, for the
 * HttpRet interface.
 */
package com.quaviren.imsdk.bean;

import com.quaviren.imsdk.http.bean.HttpRet;

public class ImMessageDTO_Ret implements HttpRet {

    public int code;
    public String msg;
    public ImMessageDTO retObj;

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
