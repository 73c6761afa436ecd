/*
 * Wraps a send-message HTTP reply as an HttpRet, and getObj returns retObj as a plain Object, so
 * callers cast it to SendMessageResp.
 */
package com.quaviren.imsdk.modelvo;

import com.quaviren.imsdk.http.bean.HttpRet;

/**
 * 发送消息响应
 */
public class SendMessageResp_Ret implements HttpRet {
    public int code;            // 返回码
    public String msg;          // 返回描述
    public SendMessageResp retObj; // 返回内容对象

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
