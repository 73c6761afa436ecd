/*
 * Wraps a single conversation from an HTTP response, together with its status code and message,
 * behind the HttpRet accessors.
 */
package com.quaviren.imsdk.bean;

import com.quaviren.imsdk.http.bean.HttpRet;

public class ImConversationDTO_Ret implements HttpRet {

    public int code;
    public String msg;
    public ImConversationDTO retObj;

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
