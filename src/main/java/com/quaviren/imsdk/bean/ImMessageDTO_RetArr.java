/*
 * Wraps a list of messages from an HTTP response, with its status code and message, behind the
 * HttpRetArr accessors.
 */
package com.quaviren.imsdk.bean;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class ImMessageDTO_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<ImMessageDTO> retArr;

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
        // Always returns null, so these results carry no page information.
        return null;
    }

}
