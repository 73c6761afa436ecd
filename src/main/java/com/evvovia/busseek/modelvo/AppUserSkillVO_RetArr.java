/*
 * Holds the reply to a skill list request: code, msg and the skills in retArr.
 */
package com.evvovia.busseek.modelvo;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

/**
 * Unpaged list result: code, message and the list; page info is null.
 */
public class AppUserSkillVO_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<AppUserSkillVO> retArr;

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
        // The reply is not paged, so this is always null and callers must not read page info from
        // it.
        return null;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
