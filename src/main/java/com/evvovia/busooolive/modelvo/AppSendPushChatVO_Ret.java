/*
 * Holds the server's reply to a push call request: code, msg and the accepted request in retObj.
 */
package com.evvovia.busooolive.modelvo;

import com.quaviren.imsdk.http.bean.HttpRet;

/**
 * Response wrapper: code, msg and the AppSendPushChatVO in retObj.
 */
public class AppSendPushChatVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppSendPushChatVO retObj;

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
        // This returns Object, so callers cast it back to AppSendPushChatVO.
        return retObj;
    }
}
