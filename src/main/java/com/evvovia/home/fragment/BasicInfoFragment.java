/*
 * Shows a user's profile summary (ID, constellation, vocation, height, weight, measurements and
 * interest tags) along with sections for recent posts, medal wall, guard list and gift wall.
 * initData registers with EventBus, wires the section click handlers, hides sections according to
 * boolean config flags and starts the profile request. The recent-posts request is made only when
 * that section is enabled. Each successful profile response rewrites the bound views, and a
 * HomePageRefreshEvent of type 0 requests the profile again until onDestroy unregisters the
 * fragment.
 */
package com.evvovia.home.fragment;

import app.lib.base.event.HomePageRefreshEvent;
import app.lib.common.core.ListHttpCallback;
import app.lib.common.core.SingleHttpCallback;
import app.lib.common.event.GoTrendEvent;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.base.BaseMVVMFragment;
import com.evvovia.buscommon.modelvo.MyInfoDynamicCircle;
import com.evvovia.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.model.UserInterestTabVO;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO;
import com.evvovia.home.R;
import com.evvovia.home.adapter.GiftWallAdapter;
import com.evvovia.home.adapter.MedalWallAdapter;
import com.evvovia.home.adapter.MyInfoDynamicAdapter;
import com.evvovia.home.databinding.FragmentBasicInfoBinding;
import com.evvovia.home.viewmodel.BasicInfoViewModel;
import com.evvovia.money.adapter.GuardTaAdapter;
import com.evvovia.util.utils.ResUtils;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.utils.ConfigUtils;
import com.evvovia.util.utils.ShapeBuilder;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BasicInfoFragment extends BaseMVVMFragment<FragmentBasicInfoBinding, BasicInfoViewModel> implements View.OnClickListener {

    private GuardTaAdapter guardTaAdapter;
    private GiftWallAdapter giftWallAdapter;
    private MedalWallAdapter medalWallAdapter;
    /**
     * Sent with every profile and post request and with each route opened from onClick; the
     * no-argument constructor leaves it at 0.
     */
    private long userId;
    private MyInfoDynamicAdapter myInfoDynamicAdapter;

    public BasicInfoFragment() {
    }

    public BasicInfoFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_basic_info;
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; without it onHomePageRefreshEvent would never
        // run.
        EventBus.getDefault().register(this);

        // 动态
        myInfoDynamicAdapter = new MyInfoDynamicAdapter(getContext());
        binding.rvNewTrend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvNewTrend.setAdapter(myInfoDynamicAdapter);

        binding.tvIdCopy.setOnClickListener(this);
        binding.layoutNewTrend.setOnClickListener(this);
        binding.layoutMedalWall.setOnClickListener(this);
        binding.layoutGuard.setOnClickListener(this);
        // The post list is fetched only when this flag shows the section, so a hidden section
        // makes no request.
        if (ConfigUtils.getBoolean(R.bool.HomePageShowNewTrend)) {
            binding.layoutNewTrend.setVisibility(View.VISIBLE);
            getNoTextDynamicCircle();
        }
        if (ConfigUtils.getBoolean(R.bool.HomePageHideMedalWall)) {
            binding.layoutMedalWall.setVisibility(View.GONE);
        }
        // The guard and gift wall flags hide a divider view as well as the section; the medal wall
        // flag hides only its layout.
        if (ConfigUtils.getBoolean(R.bool.hideGuardAll)){
            binding.viewGuardDivider.setVisibility(View.GONE);
            binding.layoutGuard.setVisibility(View.GONE);
        }
        if (ConfigUtils.getBoolean(R.bool.HomePageHideGiftWall)) {
            binding.viewGiftWallDivider.setVisibility(View.GONE);
            binding.layoutGiftWall.setVisibility(View.GONE);
        }

        getPersonCenter();
    }

    @Override
    public void onClick(View v) {
        // A tap flagged by ClickUtils.isFastClick is dropped before any branch runs, so none of
        // the four actions happens for it.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvIdCopy) {
            // Copies whatever tvId currently shows, which is the goodnum when one is set and the
            // numeric user ID otherwise.
            ResUtils.copyText(binding.tvId.getText().toString());
        } else if (v.getId() == R.id.layoutNewTrend) {
            EventBus.getDefault().post(new GoTrendEvent());
        } else if (v.getId() == R.id.layoutMedalWall) {
            ARouter.getInstance().build("/YLHome/HonorActivity")
                    .withLong("userId", userId).navigation();
        } else if (v.getId() == R.id.layoutGuard) {
            // 守护TA页面样式
            if (ConfigUtils.getInteger(R.integer.guardTaActivityStyle) == 1) {
                // Guard page style 1 opens GuardTaActivity and any other value opens
                // GuardTaActivity2, both with the same userId extra.
                ARouter.getInstance().build("/YLMoney/GuardTaActivity")
                        .withLong("userId", userId).navigation();
            } else {
                ARouter.getInstance().build("/YLMoney/GuardTaActivity2")
                        .withLong("userId", userId).navigation();
            }
        }
    }

    /**
     * Delivered on the main thread, so the refetch starts from the UI thread whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageRefreshEvent(HomePageRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (event.type == 0) {
            // 刷新个人中心信息
            getPersonCenter();
        }
    }

    /**
     * 获取个人中心返回信息
     */
    private void getPersonCenter() {
        // On a failed code or a null object the callback does nothing, so the values shown before
        // stay on screen.
        HttpApiUserController.getUserInfo2(userId, new SingleHttpCallback<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO returnObj) {
                if (code == 1 && returnObj != null) {
                    // An empty goodnum shows the numeric userId as text; a non-empty one swaps the
                    // ID icon and shows the goodnum in bold #FF841A.
                    if (TextUtils.isEmpty(returnObj.userInfo.goodnum)) {
                        binding.tvId.setText(returnObj.userInfo.userId + "");
                    } else {
                        binding.ivId.setImageResource(R.mipmap.icon_home_page_liang);
                        binding.tvId.setText(returnObj.userInfo.goodnum);
                        binding.tvId.setTextColor(Color.parseColor("#FF841A"));
                        binding.tvId.getPaint().setFakeBoldText(true);
                    }
                    // Missing text fields and a non-positive height or weight show 未设置; for
                    // example height 170 shows 170cm and height 0 shows 未设置.
                    binding.tvConstellation.setText(!TextUtils.isEmpty(returnObj.userInfo.constellation) ? returnObj.userInfo.constellation : "未设置");
                    binding.tvVocation.setText(!TextUtils.isEmpty(returnObj.userInfo.vocation) ? returnObj.userInfo.vocation : "未设置");
                    binding.tvHeight.setText(returnObj.userInfo.height > 0 ? returnObj.userInfo.height + "cm" : "未设置");
                    binding.tvWeight.setText(returnObj.userInfo.weight > 0 ? returnObj.userInfo.weight + "kg" : "未设置");

                    // The measurement row is made visible only when sex is 2; for other values its
                    // visibility is left as the layout set it.
                    if (returnObj.userInfo.sex == 2) {
                        binding.ivSanwei.setVisibility(View.VISIBLE);
                        binding.tvSanwei.setVisibility(View.VISIBLE);
                        // 三围
                        if (!TextUtils.isEmpty(returnObj.userInfo.sanwei) && returnObj.userInfo.sanwei.split(",").length == 3) {
                            // The value must split into exactly three parts, so "90,60,90" shows
                            // as "90 60 90"; split drops trailing empty strings, so "90,60," gives
                            // two parts and shows 未设置.
                            String[] sanwei = returnObj.userInfo.sanwei.split(",");
                            binding.tvSanwei.setText(sanwei[0] + " " + sanwei[1] + " " + sanwei[2]);
                        } else {
                            binding.tvSanwei.setText("未设置");
                        }
                    }

                    // 兴趣
                    if (returnObj.myInterestList == null || returnObj.myInterestList.size() <= 0) {
                        // A null or empty interest list hides the tag layout entirely instead of
                        // leaving an empty row.
                        binding.flowLayoutInterestList.setVisibility(View.GONE);
                    } else {
                        binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
                        // Old tags are removed first so that a refresh does not append a second
                        // set.
                        binding.flowLayoutInterestList.removeAllViews();
                        for (UserInterestTabVO interestTabVO : returnObj.myInterestList) {
                            View viewInterest = LayoutInflater.from(getContext()).inflate(R.layout.item_anchor_interest, null, false);
                            TextView tvName = viewInterest.findViewById(R.id.tvName);
                            ShapeBuilder.Builder drawableBuilder = ShapeBuilder.create(GradientDrawable.RECTANGLE);
                            try {
                                String bgColor = interestTabVO.fontColor;
                                if (!TextUtils.isEmpty(bgColor) && bgColor.contains("#")) {
                                    // Everything after the first # is kept and 33 is put in front
                                    // as the alpha byte, so a text color #FF5EC6 gives the
                                    // background #33FF5EC6, the same hue at low opacity.
                                    bgColor = "#33" + bgColor.substring(bgColor.indexOf("#") + 1);
                                }
                                // A null, empty or unparsable color throws here, as does an
                                // eight-digit color that grows to ten digits after the prefix, and
                                // the catch then uses #FFF1F8.
                                drawableBuilder.setSolidColor(Color.parseColor(bgColor));
                            } catch (Exception e) {
                                drawableBuilder.setSolidColor(Color.parseColor("#FFF1F8"));
                            }
                            drawableBuilder.setCornerRadius(40.0F);
                            tvName.setBackground(drawableBuilder.build());
                            // The text uses fontColor unchanged and falls back to #FF5EC6 on a
                            // parse failure, whether or not the background fell back.
                            try {
                                tvName.setTextColor(Color.parseColor(interestTabVO.fontColor));
                            } catch (Exception e) {
                                tvName.setTextColor(Color.parseColor("#FF5EC6"));
                            }
                            tvName.setText(interestTabVO.name);
                            binding.flowLayoutInterestList.addView(viewInterest);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取新动态数据（无文动态）
     */
    private void getNoTextDynamicCircle() {
        HttpApiDynamicController.getNoTextDynamicCircle(userId, new ListHttpCallback<MyInfoDynamicCircle>() {
            @Override
            public void onHttpRet(int code, String msg, List<MyInfoDynamicCircle> returnList) {
                // A failed call or an empty list leaves the adapter as it was, so the section
                // keeps its old posts or stays empty.
                if (code == 1 && returnList != null && returnList.size() > 0) {
                    myInfoDynamicAdapter.setList(returnList);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getTrend() {
    }
}
