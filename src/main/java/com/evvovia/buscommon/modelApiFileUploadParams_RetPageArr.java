package com.evvovia.buscommon;

import a.l.a.c.j;
import a.l.a.c.k;

import java.util.List;

public class modelApiFileUploadParams_RetPageArr implements j {
    public int code;
    public String msg;
    public int outTotalCount; // 总条数
    public int outTotalPage; // 总页数
    public int pageIndex;
    public int pageSize;
    public List<modelApiFileUploadParams> retArr;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Object getRetArr() { return retArr; }
    /**
     * Returns a new k on each call. outTotalCount, outTotalPage, pageIndex and pageSize are not
     * passed into it.
     */
    @Override public k getPageInfo() { return new k(); }
}
