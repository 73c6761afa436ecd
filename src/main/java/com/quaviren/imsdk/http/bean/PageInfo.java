/*
 * Paging details of a list response: totals plus the page index and page size.
 */
package com.quaviren.imsdk.http.bean;

public class PageInfo {
    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;
}
