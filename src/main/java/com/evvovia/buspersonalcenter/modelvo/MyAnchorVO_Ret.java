package com.evvovia.buspersonalcenter.modelvo;

import com.quaviren.imsdk.http.bean.HttpRet;

/**
 * Response wrapper: code, msg and the MyAnchorVO in retObj.
 */
public class MyAnchorVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public MyAnchorVO retObj;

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
