/*
 * Holds a paged list response of OooAskPopUp items behind the HttpRetArr getters. The page
 * counters stay as public fields, while getPageInfo returns a newly constructed PageInfo on every
 * call.
 */
package com.evvovia.busooolive.modelvo;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class OooAskPopUp_RetPageArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<OooAskPopUp> retArr;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }
}
