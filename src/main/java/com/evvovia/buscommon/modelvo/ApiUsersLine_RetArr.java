package com.evvovia.buscommon.modelvo;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

/**
 * Response wrapper: code, msg and one page of ApiUsersLine in retArr; the page is the one asked for.
 */
public class ApiUsersLine_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ApiUsersLine> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public PageInfo getPageInfo() {
        return null;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
