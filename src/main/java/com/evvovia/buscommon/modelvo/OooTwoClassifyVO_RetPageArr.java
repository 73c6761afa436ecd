package com.evvovia.buscommon.modelvo;

import a.l.a.c.j;
import a.l.a.c.k;

import java.util.List;

/**
 * Paged list result with counters beside the list. getRetArr returns the list as Object, so
 * callers cast it.
 */
public class OooTwoClassifyVO_RetPageArr implements j {
    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;
    public List<OooTwoClassifyVO> retArr;


    @Override
    public int getCode() {
        return code;
    }

    @Override
    public k getPageInfo() {
        return new k();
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
