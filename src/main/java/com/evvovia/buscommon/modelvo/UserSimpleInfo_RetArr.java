/*
 * Unpaged list response for UserSimpleInfo items, holding code, message and list, exposed through
 * HttpRetArr.
 */
package com.evvovia.buscommon.modelvo;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class UserSimpleInfo_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<UserSimpleInfo> retArr;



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
        // Always null here, so callers must check before reading page data.
        return null;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }



}
