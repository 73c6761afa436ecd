/*
 * Response wrapper: code, msg and the ApiVersion in retObj.
 */
package com.evvovia.libuser.model;

import com.quaviren.imsdk.http.bean.HttpRet;

public class ApiVersion_Ret implements HttpRet {
    public int code;
    public String msg;
    public ApiVersion retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns retObj as a plain Object, as the HttpRet interface declares.
     */
    @Override
    public Object getObj() {
        return retObj;
    }
}
