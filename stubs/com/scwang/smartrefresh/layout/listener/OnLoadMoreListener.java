/*
 * Stand-in for SmartRefreshLayout 1.1 (not served by the registry): told when the list is pulled up
 * at its end.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
