/*
 * Common shape of a paged list response: code, message, paging info and an untyped list.
 */
package com.quaviren.imsdk.http.bean;

public interface HttpRetArr {
    int getCode();
    String getMsg();
    PageInfo getPageInfo();
    Object getRetArr();
}
