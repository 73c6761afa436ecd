/*
 * Response wrapper: code, msg and the UserInfo2VO in retObj.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.quaviren.imsdk.http.bean.HttpRet;

public class UserInfo2VO_Ret implements HttpRet {
    public int code;
    public String msg;
    public UserInfo2VO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns retObj typed as Object, so only the field keeps the UserInfo2VO type.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
