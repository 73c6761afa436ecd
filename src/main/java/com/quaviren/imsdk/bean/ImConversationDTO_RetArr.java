/*
 * Wraps a list of conversations from an HTTP response, with its status code and message, behind
 * the HttpRetArr accessors.
 */
package com.quaviren.imsdk.bean;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class ImConversationDTO_RetArr implements HttpRetArr {

    public int code;
    public String msg;
    public List<ImConversationDTO> retArr;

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
        // Always returns null, so callers get no paging data from this result.
        return null;
    }

}
