/*
 * Shows a paged, pull-to-refresh list of users from the anchor home-data API, filtered by sex and
 * city, optionally behind a VIP gate. initView builds the list, registers for EventBus and picks
 * the sex filter; initData and the refresh and load-more callbacks all go through getData. getData
 * decides from cached values, or from a server query, whether to show the VIP banner or fetch a
 * page. The shared page counter ties the refresh, load-more and response handling together.
 * getData touches views found in initView, so it relies on initView having run first.
 */
package com.evvovia.main.fragment;

import app.lib.base.config.AppConfig;
import app.lib.core.event.ChatRequestEvent;
import app.lib.core.event.GpsEvent;
import app.lib.common.core.SingleHttpCallback;
import app.lib.common.core.ListHttpCallback;
import app.lib.common.core.UserSession;
import app.lib.common.cache.CacheManager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvovia.base.base.BaseFragment;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.ApiUserInfoMyHead;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.dialog.CallHelper;
import com.evvovia.commonview.popup.CityChoicePopupWindow;
import com.evvovia.commonview.popup.SexChoicePopupWindow;
import com.evvovia.main.R;
import com.evvovia.main.activity.MainActivity;
import com.evvovia.main.adapter.OnlineUserAdapter;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.utils.ConfigUtils;
import com.evvovia.util.utils.LocationUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@explain 主要是按性别筛选男女
 **/

public class One2OneFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private SmartRefreshLayout smartRefresh;
    private RecyclerView recyclerView;
    private RelativeLayout layoutNeedVip;
    private LinearLayout layoutGpsWarning;
    private OnlineUserAdapter adapter;

    //城市选择弹窗
    private CityChoicePopupWindow cityChoicePopupWindow;
    private SexChoicePopupWindow sexChoicePopupWindow;

    /**
     * Zero-based page index, reset by refresh, raised by load-more and possibly lowered again by a
     * failed response.
     */
    private int page = 0;
    /**
     * Sent to the list request as is; stays -1 unless the OnlineUserSelectType config is 1.
     */
    private int sex = -1;
    private String city = "";
    private boolean showTitle;

    /**
     * When true, initView makes the title header visible.
     */
    public One2OneFragment(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Leaves showTitle false, so the title header keeps its layout visibility.
     */
    public One2OneFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one2one;
    }

    @Override
    protected void initData() {
        getData();
    }


    @Override
    protected void initView() {
        // Needed for onGpsEvent; onDestroy unregisters, so each register is paired with one
        // unregister.
        EventBus.getDefault().register(this);
        if (showTitle) {
            View layoutSvPointTitle = mParentView.findViewById(R.id.layoutSvPointTitle);
            layoutSvPointTitle.setVisibility(View.VISIBLE);
        }

        layoutNeedVip = mParentView.findViewById(R.id.layoutNeedVip);
        layoutGpsWarning = mParentView.findViewById(R.id.layoutGpsWarning);
        smartRefresh = mParentView.findViewById(R.id.smartRefresh);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        adapter = new OnlineUserAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // With type 1 the list shows the opposite sex: a cached user with sex 1 gets sex = 2, and
        // any other user, or no cached user, gets sex = 1.
        int OnlineUserSelectType = ConfigUtils.getInteger(R.integer.OnlineUserSelectType);
        if (OnlineUserSelectType == 1) {
            ApiUserInfo userInfo = CacheManager.getInstance().get("UserInfo", ApiUserInfo.class);
            if (userInfo != null && userInfo.sex == 1) {
                sex = 2;
            } else {
                sex = 1;
            }
        }
        setListener();
        Context context = getContext();
        if (context != null) {
            //定位未开启
            if (!LocationUtils.isGpsEnabled(context)) {
                layoutGpsWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getData() {
        // The gate applies only when the cached flag is 1; a cached positive nobleGrade skips the
        // server check, otherwise getVipLevel asks the server.
        int otherNearbyNeedVip = CacheManager.getInstance().get("otherNearbyNeedVip", 0);
        if (otherNearbyNeedVip == 1) {
            ApiUserInfo userInfo = CacheManager.getInstance().get("UserInfo", ApiUserInfo.class);
            if (userInfo != null && userInfo.nobleGrade > 0) {
                layoutNeedVip.setVisibility(View.GONE);
                getHomeDataList();
            } else {
                getVipLevel();
            }
        } else {
            getHomeDataList();
        }
    }

    private void getVipLevel(){
        HttpApiUserController.getMyHeadInfo(new SingleHttpCallback<ApiUserInfoMyHead>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoMyHead info) {
                // Any failure, including a null body, is treated like a non-member and shows the
                // banner.
                if (code == 1 && info != null) {
                    //会员
                    if (info.userInfo.nobleGrade > 0) {
                        ApiUserInfo userInfo = CacheManager.getInstance().get("UserInfo", ApiUserInfo.class);
                        if (userInfo != null) {
                            // Copies the server grade into the cached user, so the next getData
                            // passes the gate from the cache without a request.
                            userInfo.nobleGrade = info.userInfo.nobleGrade;
                            //更新缓存
                            CacheManager.getInstance().put("UserInfo", userInfo);
                        }
                        layoutNeedVip.setVisibility(View.GONE);
                        getHomeDataList();
                    } else {
                        //不是会员
                        layoutNeedVip.setVisibility(View.VISIBLE);
                        // No list request follows here, so the refresh and load-more spinners must
                        // be stopped directly or they would keep spinning.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                } else {
                    layoutNeedVip.setVisibility(View.VISIBLE);
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private void getHomeDataList() {
        // Requests 30 entries per page for the current city, page and sex filters. An answer for a
        // page the list has left since (a refresh reset it) is dropped; a failed load-more gives
        // its page back.
        final int requested = page;
        HttpApiAnchorController.getHomeDataList(city, page, 30, sex, -1, new ListHttpCallback<ApiUsersLine>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLine> list) {
                // Both spinners are stopped on every answer, since the caller may have been either
                // a refresh or a load-more.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (code != 1) {
                    if (page == requested && page > 0) {
                        page--;
                    }
                    return;
                }
                if (page != requested) {
                    return;
                }
                // Page 0 replaces the adapter contents; any later page is added to what is already
                // shown.
                if (page == 0) {
                    adapter.setList(list);
                } else {
                    adapter.insertList(list);
                }
            }
        });
    }

    private void setListener() {
        mParentView.findViewById(R.id.layoutMeet).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutChooseChat).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutRequestChat).setOnClickListener(this);

        layoutGpsWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, the same as in the other click handlers here.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (getActivity() != null) {
                    // The result arrives in the hosting activity under MainActivity.REQUEST_GPS.
                    LocationUtils.requestGps(getActivity(), MainActivity.REQUEST_GPS);
                }
            }
        });

        mParentView.findViewById(R.id.tvOpenVip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (UserSession.isLogin()) {
                    // The URL is the configured web host plus the shared parameter prefix,
                    // followed by the current uid and token as query values.
                    String url = UserSession.getAppConfig().getWebHost() + AppConfig.webParamPrefix + "_uid_=" + UserSession.getUid() + "&_token_=" + UserSession.getToken();
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl", url)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.layoutChooseChat) {//首次邂逅
            // The user's role is fetched fresh from the server rather than from the cache; role 0
            // opens the man variant and any other role the woman variant.
            HttpApiUserController.getUserInfo(UserSession.getUid(), new SingleHttpCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int code, String msg, ApiUserInfo bean) {
                    if (code == 1) {
                        // A failed request or an empty body opens nothing.
                        if (bean != null) {
                            if (bean.role == 0) {
                                ARouter.getInstance().build("/YLMain/FirstLoveRobManActivity").navigation();
                            } else {
                                ARouter.getInstance().build("/YLMain/FirstLoveRobWomanActivity").navigation();
                            }
                        }
                    }
                }
            });

        } else if (v.getId() == R.id.layoutMeet) {
            ARouter.getInstance()
                    .build("/YLRanking/RankActivity")
                    .navigation();
            // The trimmed label of tvRequestChat is sent as the event payload right after the
            // ranking screen is opened.
            TextView tvRequestChat = mParentView.findViewById(R.id.tvRequestChat);
            EventBus.getDefault().post(new ChatRequestEvent(tvRequestChat.getText().toString().trim()));
        } else if (v.getId() == R.id.layoutRequestChat) {
            CallHelper.getInstance().pushChatDefault(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the view can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGpsEvent(GpsEvent event) {
        layoutGpsWarning.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so getHomeDataList captures the new value as the requested
        // page.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes any pending load-more answer stale and makes the next answer
        // replace the list.
        page = 0;
        getData();
    }

}
