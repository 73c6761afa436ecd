/*
 * Paged list response for UserSimpleInfo items, with code, message, paging counters and the list,
 * exposed through HttpRetArr.
 */
package com.evvovia.buscommon.modelvo;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class UserSimpleInfo_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;
    public List<UserSimpleInfo> retArr;


    @Override
    public int getCode() {
        return code;
    }

    @Override
    public PageInfo getPageInfo() {
        // Each call returns a new PageInfo from the no-argument constructor.
        return new PageInfo();
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }



}
