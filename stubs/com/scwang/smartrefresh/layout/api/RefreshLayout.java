/*
 * Stand-in for SmartRefreshLayout 1.1 (not served by the registry): the layout that its listeners
 * are handed.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
