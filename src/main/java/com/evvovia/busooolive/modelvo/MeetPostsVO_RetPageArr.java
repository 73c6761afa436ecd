package com.evvovia.busooolive.modelvo;

import a.l.a.c.j;
import a.l.a.c.k;

import java.util.List;

/**
 * Paged list response with a result code, a message and one page of posts, plus page position and
 * totals.
 */
public class MeetPostsVO_RetPageArr implements j {

    public int code;
    public String msg;
    public List<MeetPostsVO> retArr;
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
    public k getPageInfo() {
        k pageInfo = new k();
        return pageInfo;
    }
}
