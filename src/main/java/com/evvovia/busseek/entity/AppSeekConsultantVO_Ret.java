package com.evvovia.busseek.entity;

import com.quaviren.imsdk.http.bean.HttpRet;

/**
 * Response wrapper: code, msg and the AppSeekConsultantVO in retObj.
 */
public class AppSeekConsultantVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public AppSeekConsultantVO retObj;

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
