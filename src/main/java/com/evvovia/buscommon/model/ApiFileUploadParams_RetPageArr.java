package com.evvovia.buscommon.model;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class ApiFileUploadParams_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public int outTotalCount; // 总条数
    public int outTotalPage; // 总页数
    public int pageIndex;
    public int pageSize;
    public List<ApiFileUploadParams> retArr;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Object getRetArr() { return retArr; }
    /**
     * Returns a new PageInfo on each call. outTotalCount, outTotalPage, pageIndex and pageSize are not
     * passed into it.
     */
    @Override public PageInfo getPageInfo() { return new PageInfo(); }
}
