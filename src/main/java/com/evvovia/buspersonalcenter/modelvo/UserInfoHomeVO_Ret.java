/*
 * Response wrapper: code, msg and the UserInfoHomeVO with the profile header's data in retObj.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.quaviren.imsdk.http.bean.HttpRet;

public class UserInfoHomeVO_Ret implements HttpRet {
    public int code;
    public String msg;
    public UserInfoHomeVO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Hands back retObj as an Object through the HttpRet interface.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
