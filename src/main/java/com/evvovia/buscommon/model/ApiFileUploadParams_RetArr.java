/*
 * HTTP reply holding a status code, a message and a list of ApiFileUploadParams, which getRetArr
 * returns untyped; getPageInfo always returns null, so this form carries no paging data.
 */
package com.evvovia.buscommon.model;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class ApiFileUploadParams_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<ApiFileUploadParams> retArr;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Object getRetArr() { return retArr; }
    @Override public PageInfo getPageInfo() { return null; }
}
