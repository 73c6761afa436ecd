/*
 * Wraps an unpaged list response of OooAskPopUp items for HttpRetArr; getRetArr returns the list
 * as Object, so callers cast it back.
 */
package com.evvovia.busooolive.modelvo;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class OooAskPopUp_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<OooAskPopUp> retArr;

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
        // This shape has no paging data, so callers must accept a null PageInfo.
        return null;
    }
}
