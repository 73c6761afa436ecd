/*
 * Wraps a single-object response: a status code, a message and one OooAskPopUp, which getObj hands
 * back as Object.
 */
package com.evvovia.busooolive.modelvo;

import com.quaviren.imsdk.http.bean.HttpRet;

public class OooAskPopUp_Ret implements HttpRet {

    public int code;
    public String msg;
    public OooAskPopUp retObj;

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
