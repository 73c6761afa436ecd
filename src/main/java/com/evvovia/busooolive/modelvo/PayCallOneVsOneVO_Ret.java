/*
 * Wraps a single-object response: a status code, a message and one PayCallOneVsOneVO, which getObj
 * returns as Object.
 */
package com.evvovia.busooolive.modelvo;

import com.quaviren.imsdk.http.bean.HttpRet;

public class PayCallOneVsOneVO_Ret implements HttpRet {

    public int code;
    public String msg;
    public PayCallOneVsOneVO retObj;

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
