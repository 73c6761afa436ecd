/*
 * Holds one list response of anchor comments: the status code, the message and the comment list
 * that getRetArr hands back.
 */
package com.evvovia.buscommon.model;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

/**
 * Unpaged list result: code, message and the list; page info is null.
 */
public class AnchorCommentVO_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AnchorCommentVO> retArr;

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

    /**
     * Returns the List<AnchorCommentVO> typed as Object, so a reader must cast it back to that
     * list type.
     */
    @Override
    public Object getRetArr() {
        return retArr;
    }
}
