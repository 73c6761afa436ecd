/*
 * Lists comments for one user ID, 30 per page, in a SmartRefreshLayout whose pull-to-refresh is
 * turned off, so data comes only from the first request in initView and from load-more. Refresh
 * calls replace the adapter's list and load-more calls append to it. Both go through
 * getAnchorCommentList and share the page counter.
 */
package com.evvovia.home.fragment;

import app.lib.common.core.ListHttpCallback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.buscommon.model.AnchorCommentVO;
import com.evvovia.busooolive.httpApi.HttpApiOOOLive;
import com.evvovia.home.R;
import com.evvovia.home.adapter.EvaluateAdapter;

import java.util.List;

public class EvaluateFragment extends BaseFragment {

    private long userId;
    private SmartRefreshLayout refreshEvaluate;
    private RecyclerView rvEvaluate;
    private EvaluateAdapter evaluateAdapter;

    public EvaluateFragment() {
    }

    public EvaluateFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initView() {
        refreshEvaluate = mParentView.findViewById(R.id.refreshEvaluate);
        // Pull-to-refresh is disabled, so the onRefresh listener below does not run from a pull
        // gesture, and page moves only through load-more.
        refreshEvaluate.setEnableRefresh(false);
        refreshEvaluate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getAnchorCommentList(true);
            }
        });
        refreshEvaluate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so page 0 becomes 1; if that request
                // fails the callback steps it back to 0, and the next load-more asks for page 1
                // again.
                page++;
                getAnchorCommentList(false);
            }
        });
        rvEvaluate = mParentView.findViewById(R.id.rvEvaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(getContext()));
        rvEvaluate.setHasFixedSize(true);
        rvEvaluate.setNestedScrollingEnabled(false);
        evaluateAdapter = new EvaluateAdapter(getContext());
        rvEvaluate.setAdapter(evaluateAdapter);

        getAnchorCommentList(true);
    }

    @Override
    protected void initData() {

    }

    // 主播评价分页页码
    private int page = 0;

    private void getAnchorCommentList(final boolean isRefresh) {
        // Page numbers start at 0 and each request asks for 30 items for userId.
        HttpApiOOOLive.anchorCommentList(userId, page, 30, new ListHttpCallback<AnchorCommentVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AnchorCommentVO> returnList) {
                // One callback serves both refresh and load-more, so both indicators are stopped
                // before the result is checked, whichever call started the request.
                refreshEvaluate.finishRefresh();
                refreshEvaluate.finishLoadMore();
                // A failed call or null list leaves the list unchanged, and a failed load-more
                // gives its page back; an empty list on refresh clears it.
                if (code == 1 && returnList != null) {
                    if (isRefresh) evaluateAdapter.setList(returnList);
                    else evaluateAdapter.insertList(returnList);
                } else if (!isRefresh) {
                    page--;
                }
            }
        });
    }
}
