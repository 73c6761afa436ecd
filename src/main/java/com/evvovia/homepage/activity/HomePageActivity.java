/*
 * Shows one user's profile page: a header with avatar, badges and signature, a photo banner,
 * profile and interest tags, optional skills, a pager of per-user fragments and a bottom action
 * bar. initData builds the indicator and pager, then starts independent HTTP loads whose callbacks
 * fill views and the shared homeInfo and userInfo fields that the click handlers read later.
 * Comparing userId with the session user decides between an edit button for one's own page and a
 * visitor bar with follow, message, call and menu actions, and resource boolean flags further
 * choose which controls appear. One PLMediaPlayer, built lazily with options prepared in onCreate,
 * plays the voice clip and is released on stop, completion, error or destroy. The edit screen's
 * result and two EventBus events trigger the same reload of profile data.
 */
package com.evvovia.homepage.activity;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.lib.common.core.ListHttpCallback;
import app.lib.common.core.SingleHttpCallback;
import app.lib.common.core.UserSession;
import app.lib.common.event.GoTrendEvent;
import app.lib.common.event.RemarkModifyEvent;
import app.lib.common.event.TabSelectEvent;
import app.lib.common.listener.OnItemClickListener;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.android.material.appbar.AppBarLayout;
import com.qiniu.android.utils.StringUtils;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.adapter.BaseFragmentAdapter;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.model.UserInterestTabVO;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO;
import com.evvovia.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.evvovia.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.evvovia.busseek.modelvo.AppUserSkillVO;
import com.evvovia.commonview.dialog.MediaDialog;
import com.evvovia.commonview.dialog.CallHelper;
import com.evvovia.commonview.dialog.ChatHelper;
import com.evvovia.commonview.helper.LiveRoomHelper;
import com.evvovia.home.adapter.UserSkillAdapter;
import com.evvovia.home.dialog.HomeTipDialog;
import com.evvovia.home.fragment.BasicInfoFragment;
import com.evvovia.home.viewmodel.HomePageViewModel;
import com.evvovia.homepage.R;
import com.evvovia.homepage.TrendFragmentRef;
import com.evvovia.homepage.adapter.IndicatorAdapter;
import com.evvovia.homepage.databinding.ActivityHomePageBinding;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.mob.ShareHelper;
import com.evvovia.mob.bean.ShareDialogBean;
import com.evvovia.mob.dialog.ShareDialog;
import com.evvovia.shortvideo.activity.MyViewFragment;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.utils.ConfigUtils;
import com.evvovia.util.utils.ScreenUtils;
import com.evvovia.util.utils.ShapeBuilder;
import com.evvovia.util.utils.ToastUtils;
import com.evvovia.util.utils.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
@Route(path = "/YLHomePage/HomePageActivity")
public class HomePageActivity extends BaseMVVMActivity<ActivityHomePageBinding, HomePageViewModel> implements View.OnClickListener {

    private static final String TAG = HomePageActivity.class.getSimpleName();

    /**
     * Filled from the "userId" Intent extra by the companion injector; it is sent with each
     * profile request and compared with UserSession.getUserId() to pick the own-page or visitor
     * layout.
     */
    @Autowired(name = "userId") public long userId;

    private IndicatorAdapter indicatorAdapter;
    private ApiUserInfo userInfo;
    /**
     * Read once in initData and subtracted from the collapse threshold in the app bar listener, so
     * the title switches style when the header reaches the bottom of the status bar.
     */
    private int statusBarHeight;
    /**
     * Tracks which of the two title styles is showing, so the offset listener restyles views only
     * when the threshold is crossed and not on every scroll callback.
     */
    private boolean isTitleTransparent = true;
    private UserSkillAdapter skillAdapter;
    /**
     * Collects the skills returned by loadUserSkills and is handed to the appointment screen; it
     * stays empty when the skills flag is off or the request fails.
     */
    private ArrayList<AppUserSkillVO> userSkills = new ArrayList<>();

    /**
     * Created on the first voice tap, and set back to null by stopVoicePlayback and
     * releaseVoicePlayer, so each later play after a stop builds a new player.
     */
    private PLMediaPlayer player;
    private String voiceUrl;
    private AVOptions playerOptions;
    private boolean voiceLoading;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * Holds the one-shot visitor timer so both the tick handler and onDestroy can dispose it.
     */
    private Disposable timerDisposable;
    /**
     * Set only by a successful loadUserInfoHome response; the menu, follow and voice handlers read
     * isAttentionUser and oooVoice from it.
     */
    UserInfoHomeVO homeInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_page;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; it is needed for the two @Subscribe methods
        // below to receive GoTrendEvent and RemarkModifyEvent.
        EventBus.getDefault().register(this);

        statusBarHeight = ScreenUtils.getStatusBarHeight();
        indicatorAdapter = new IndicatorAdapter(this);
        binding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvIndicator.setAdapter(indicatorAdapter);
        skillAdapter = new UserSkillAdapter(this);
        binding.rvUserSkillList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvUserSkillList.setAdapter(skillAdapter);

        // titles and list are parallel: title i labels the fragment built from class i, and the
        // isVideo flag picks two pages (info and video) or the single trend page.
        List<String> titles = new ArrayList<>();
        List<Class<? extends Fragment>> list = new ArrayList<>();
        if (ConfigUtils.getBoolean(R.bool.isVideo)) {
            titles.add("资料");
            titles.add("视频");
            list.add(BasicInfoFragment.class);
            list.add(MyViewFragment.class);
        } else {
            titles.add("动态");
            list.add(TrendFragmentRef.trendFragmentClass);
        }

        indicatorAdapter.setList(titles);
        List<Fragment> fragments = new ArrayList<>();
        // Each page is created by reflection through a public constructor taking a boxed Long;
        // userId is autoboxed to match. A class without that constructor throws, the exception is
        // logged and that page is left out of the pager while its title stays in the indicator.
        for (int i = 0; i < list.size(); i++) {
            Class<? extends Fragment> fragmentClass = list.get(i);
            try {
                Fragment fragment = fragmentClass.getConstructor(Long.class).newInstance(userId);
                fragments.add(fragment);
            } catch (Exception e) {
                Log.i("Exception", e.getMessage());
            }
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 4 exceeds the one or two pages built above, so every page stays alive when
        // the user swipes between them.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);
        // With this flag the bottom call button is relabelled and given the video-only icon,
        // matching onClick, which then places the call directly instead of opening the choice
        // dialog.
        if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
            binding.tvBottomVoiceVideo.setText("视频通话");
            ViewUtils.setDrawable(binding.tvBottomVoiceVideo, R.mipmap.icon_home_page_video_only);
        }
        // Listeners are attached before any request is sent, so views updated by the callbacks
        // already respond to clicks.
        bindListeners();

        // The requests run independently and their callbacks may arrive in any order; each fills
        // only its own views.
        loadUserInfoHome();
        loadUserProfileTags();
        loadUserDataReviews();
        if (ConfigUtils.getBoolean(R.bool.containSeek)) {
            loadUserSkills();
        }

        // The tip timer runs only when viewing someone else's page.
        if (userId != UserSession.getUserId()) {
            //每秒计数一次，计数为2时弹出提示框，计数到5后停止
            timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Exception {
                            // Observable.interval emits 0 after the first second, so tick 2
                            // arrives about three seconds after opening; if userInfo has not
                            // loaded by then the dialog is skipped and never retried.
                            if (tick == 2 && userInfo != null) {
                                HomeTipDialog homeTipDialog = new HomeTipDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("avatar", userInfo.avatar);
                                homeTipDialog.setArguments(bundle);
                                // commitAllowingStateLoss lets the dialog be added even after the
                                // activity has saved its state, where commit() would throw.
                                getSupportFragmentManager().beginTransaction().add(homeTipDialog, "HomeTipDialog").commitAllowingStateLoss();
                            }
                            // Disposing at tick 5 ends the timer about six seconds after opening.
                            if (tick >= 5) {
                                if (timerDisposable != null) {
                                    timerDisposable.dispose();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2001 is the one passed when opening the edit screen from tvOther, so
        // returning with RESULT_OK reloads all three profile sections and posts TabSelectEvent(0).
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001) {
                loadUserInfoHome();
                loadUserProfileTags();
                loadUserDataReviews();

                EventBus.getDefault().post(new TabSelectEvent(0));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped for every view routed to this handler; ivBack uses its own
        // lambda and is not throttled here.
        if (ClickUtils.isFastClick()) { return; }

        // tvOther is shown only on one's own page; the current userInfo is passed as a Parcelable
        // so the edit screen starts from it.
        if (view.getId() == R.id.tvOther) {
            ARouter.getInstance().build("/YLHome/EditInformationActivity")
                    .withParcelable("UserInfoDto", userInfo)
                    .navigation(this, 2001);
        }else if (view.getId() == R.id.ivRight) {
            // The menu holds report (1001), unfollow (1002) only when the viewed user is already
            // followed, and remark (1003), in that order.
            ArrayList<ShareDialogBean> beans = new ArrayList<>();

            ShareDialogBean reportItem = new ShareDialogBean();
            reportItem.id = 1001;
            reportItem.iconRes = R.mipmap.icon_home_report;
            reportItem.title = "举报";
            beans.add(reportItem);

            // Reads the follow state from homeInfo, which the profile response sets.
            if (homeInfo.isAttentionUser == 1) {
                ShareDialogBean unfollowItem = new ShareDialogBean();
                unfollowItem.id = 1002;
                unfollowItem.iconRes = R.mipmap.icon_home_un_follow;
                unfollowItem.title = "取消关注";
                beans.add(unfollowItem);
            }
            ShareDialogBean remarkItem = new ShareDialogBean();
            remarkItem.id = 1003;
            remarkItem.iconRes = R.mipmap.icon_home_remarks;
            remarkItem.title = "备注";
            beans.add(remarkItem);

            ShareDialog shareDialog = new ShareDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", beans);
            shareDialog.setArguments(bundle);
            // Ids 1001 to 1003 match the beans built above; ids 1 to 4 are not set by any bean
            // here and each calls ShareHelper with a different channel string.
            shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                @Override
                public void onItemClick(long id) {
                    if (id == 1001) {
                        ARouter.getInstance().build("/YLHome/UserReportActivity")
                                .withLong("userId", userId)
                                .navigation();
                    }else if (id == 1002) {
                        //取消关注
                        toggleAttention();
                    } else if (id == 1003) {
                        //备注
                        if (UserSession.isLogin() && userInfo != null) {
                            ARouter.getInstance().build("/YLHome/RemarksActivity")
                                    .withLong("userId", userInfo.userId)
                                    .navigation();
                        }
                    } else if (id == 3) {
                        ShareHelper.getInstance().share(0, 3, "wx");
                    } else if (id == 4) {
                        ShareHelper.getInstance().share(0, 3, "wchat");
                    } else if (id == 1) {
                        ShareHelper.getInstance().share(0, 3, "qq");
                    } else if (id == 2) {
                        ShareHelper.getInstance().share(0, 3, "qzone");
                    }
                }
            });
            shareDialog.show(getSupportFragmentManager(), "ShareDialog");
        } else if (view.getId() == R.id.ivTopFollow || view.getId() == R.id.ivBottomFollow) {
            //关注
            if (UserSession.isLogin()) {
                toggleAttention();
            }
        } else if (view.getId() == R.id.ivBottomLetter || view.getId() == R.id.tvBottomLetterTa) {
            //私信Ta
            if (UserSession.isLogin()) {
                if (userInfo != null) {
                    ChatHelper.startChat(userInfo.userId, userInfo.username, true, 0);
                }
            }
        } else if (view.getId() == R.id.tvBottomVoiceVideo || view.getId() == R.id.ivBottomVoiceVideo) {
            // Under hideOneVoice the call is placed at once with mode 1, the same value the
            // dialog's first option uses.
            if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                //直接拨打视频
                CallHelper.getInstance().checkAnchorThenCall(mContext, userInfo.userId, userInfo.role, 1);
            } else {
                //选择拨打语音或视频
                MediaDialog mediaDialog = new MediaDialog();
                Bundle bundle = new Bundle();
                // The dialog receives a line object carrying the name, the voice and video coin
                // prices and the role, so it can show both call choices.
                ApiUsersLine apiUsersLine = new ApiUsersLine();
                apiUsersLine.userName = userInfo.username;
                apiUsersLine.voiceCoin = userInfo.voiceCoin;
                apiUsersLine.videoCoin = userInfo.videoCoin;
                apiUsersLine.role = userInfo.role;
                bundle.putParcelable("info", apiUsersLine);
                mediaDialog.setArguments(bundle);
                mediaDialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onFirstOptionSelected() {
                        // First choice passes mode 1 and the second passes mode 0 to
                        // checkAnchorThenCall, with the same user id and role.
                        CallHelper.getInstance().checkAnchorThenCall(mContext, userInfo.userId, userInfo.role, 1);
                    }

                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onSecondOptionSelected() {
                        CallHelper.getInstance().checkAnchorThenCall(mContext, userInfo.userId, userInfo.role, 0);
                    }
                });
                mediaDialog.show(getSupportFragmentManager(), "MediaDialog");
            }
        } else if (view.getId() == R.id.voiceOrLiveIv) {
            // The live room is entered only when the profile has loaded and carries a positive
            // roomId.
            if (userInfo != null && userInfo.roomId > 0) {
                LiveRoomHelper.getInstance().enterLiveRoom(mContext, userInfo.liveType, userInfo.roomId, 1, -1, "",-1, -1, -1, 0);
            }
        } else if (view.getId() == R.id.tvAppoint) {
            // Sends whatever skills loadUserSkills has gathered, possibly an empty list.
            ARouter.getInstance()
                    .build("/YLSeek/SeekOrderSelectSkillActivity")
                    .withParcelableArrayList("userSkillList", userSkills)
                    .navigation();
        } else if (view.getId() == R.id.tvSkillEvaluate) {
            ARouter.getInstance()
                    .build("/YLSeek/SeekOrderEvaluateListActivity")
                    .withLong("userId", userId)
                    .navigation();
        } else if (view.getId() == R.id.layoutO2OVoice) {
            // The button's selected state doubles as the play state: unselected means the next tap
            // starts playback, selected means it stops. Nothing happens when there is no clip URL.
            if (!TextUtils.isEmpty(homeInfo.oooVoice)) {
                if (!binding.layoutO2OVoice.isSelected()) {
                    binding.layoutO2OVoice.setSelected(true);

                    // The player is built once with the options prepared in onCreate and wired to
                    // the listener fields below; looping comes from the Intent's "loop" extra,
                    // default false.
                    if (player == null) {
                        player = new PLMediaPlayer(getApplicationContext(), playerOptions);
                        player.setDebugLoggingEnabled(false);
                        player.setLooping(getIntent().getBooleanExtra("loop", false));
                        player.setOnPreparedListener(preparedListener);
                        player.setOnCompletionListener(completionListener);
                        player.setOnErrorListener(errorListener);
                        player.setOnInfoListener(infoListener);
                        player.setOnBufferingUpdateListener(bufferingListener);
                        player.setWakeMode(getApplicationContext(), 1);
                    }
                    // prepareAsync returns at once; playback begins in preparedListener when
                    // preparation ends. An IOException from setDataSource is printed and the
                    // button stays selected.
                    try {
                        voiceUrl = homeInfo.oooVoice;
                        player.setDataSource(voiceUrl);
                        player.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The button switches to the playing icon as soon as preparation is requested,
                    // before any sound.
                    ImageLoader.display(R.mipmap.gift_voice_w, binding.ivO2OVoice);
                } else {
                    // Stopping releases the player and nulls it, so the next play builds a fresh
                    // one.
                    binding.layoutO2OVoice.setSelected(false);
                    stopVoicePlayback();
                    ImageLoader.display(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The timeout is given in milliseconds: 10 * 1000 = 10000, i.e. ten seconds.
        playerOptions = new AVOptions();
        playerOptions.setInteger("timeout", 10 * 1000);
        // Both Intent extras default to 0 when missing.
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        playerOptions.setInteger("mediacodec", codec);
        // start-pos arrives in seconds and is converted to milliseconds, e.g. 3 becomes 3000.
        int startPos = getIntent().getIntExtra("start-pos", 0);
        playerOptions.setInteger("start-position", startPos * 1000);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is requested with no change listener, so this screen is not told when
        // another app takes focus; onDestroy abandons it with the same null listener.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a timer that has not yet reached tick 5 from touching the fragment
        // manager of a finished activity.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // The player is stopped and released here whether or not a clip is playing; both helpers
        // do nothing when their fields are already null.
        stopPhoneStateListener();
        releaseVoicePlayer();
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    @Override
    protected void onPause() {
        // Playback is paused rather than released when leaving the screen, and the button returns
        // to the unselected play icon so the next tap follows the start path.
        if (player != null) {
            player.pause();
        }
        binding.layoutO2OVoice.setSelected(false);
        ImageLoader.display(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageGoTrendEvent(GoTrendEvent event) {
        // Index 1 is the video page under isVideo; with a single page ViewPager clamps the index
        // to the last page.
        binding.viewPager.setCurrentItem(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent event) {
        // A remark change may alter the displayed profile, so the same three loads as after
        // editing are repeated.
        loadUserInfoHome();//刷新用户信息
        loadUserProfileTags();
        loadUserDataReviews();
    }

    private void loadUserDataReviews() {
        HttpApiUserController.getAppUserDataReviewList(userId, new ListHttpCallback<AppUserDataReviewVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppUserDataReviewVO> list) {
                // Only ret == 1 counts as success; failures and empty lists leave the banner
                // unset.
                if (ret == 1) {
                    if (list != null && list.size() > 0) {
                        // Joins each oldUserContent with commas, e.g. a.jpg and b.jpg become
                        // "a.jpg,b.jpg", which setupBanner splits again into pages; an entry that
                        // itself contains a comma becomes several pages.
                        String contentUrls = "";
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size() - 1) {
                                contentUrls += list.get(i).oldUserContent;
                            } else {
                                contentUrls += list.get(i).oldUserContent + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(contentUrls)) {
                            setupBanner(contentUrls);
                        }
                    }
                }
            }
        });
    }

    private void loadUserSkills() {
        HttpApiSeekController.getAppUserSkillList(userId, new ListHttpCallback<AppUserSkillVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppUserSkillVO> list) {
                // On success with at least one skill, the skill title and list are shown and the
                // appointment button appears only for visitors.
                if (ret == 1) {
                    if (list != null && list.size() > 0) {
                        // addAll appends, so the list passed to the appointment screen grows with
                        // each successful call.
                        userSkills.addAll(list);
                        binding.layoutSillTitle.setVisibility(View.VISIBLE);
                        binding.rvUserSkillList.setVisibility(View.VISIBLE);
                        skillAdapter.setList(list);
                        if (userId != UserSession.getUserId()) {
                            binding.tvAppoint.setVisibility(View.VISIBLE);
                            // With containOne2One the text call button is swapped for the icon
                            // button, leaving room for the appointment button.
                            if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                                binding.tvBottomVoiceVideo.setVisibility(View.GONE);
                                binding.ivBottomVoiceVideo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadUserInfoHome() {
        HttpApiUserController.getUserInfoHome(userId, new SingleHttpCallback<UserInfoHomeVO>() {
            @Override
            public void onHttpRet(int ret, String msg, UserInfoHomeVO data) {
                // A failed or empty response shows the server message and leaves homeInfo and
                // userInfo as they were.
                if (ret == 1 && data != null) {
                    homeInfo = data;
                    userInfo = homeInfo.userInfo;
                    // Own page: only the edit button is revealed. Visitor: the more menu, the
                    // placeholder, the bottom bar and follow controls appear.
                    if (UserSession.getUserId() == userId) {
                        binding.tvOther.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivRight.setVisibility(View.VISIBLE);
                        binding.viewPlaceholder.setVisibility(View.VISIBLE);
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                        // With containOne2One the follow button sits at the top; an already
                        // followed user shows either a follow tip in place of the button
                        // (hideFanGroup) or the followed icon.
                        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            binding.layoutTopFollow.setVisibility(View.VISIBLE);

                            if (data.isAttentionUser == 1) {
                                if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                    binding.ivTopFollow.setVisibility(View.INVISIBLE);
                                    binding.tvFollowTip.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivTopFollow.setImageResource(R.mipmap.icon_followed);
                                }
                            }
                            if (!ConfigUtils.getBoolean(R.bool.containChat)) {
                                binding.ivBottomLetter.setVisibility(View.GONE);
                            }
                        } else {
                            // Without containOne2One the follow button moves to the bottom bar:
                            // shown with its current state when fan groups are visible, and under
                            // hideFanGroup shown only while not yet followed.
                            if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                                if (data.isAttentionUser == 1) {
                                    binding.ivBottomFollow.setImageResource(R.mipmap.icon_followed);
                                }
                            } else if (data.isAttentionUser == 0){
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                            }
                            // In this layout the icon message and both call buttons are hidden,
                            // and the text message button appears only when chat is enabled.
                            binding.ivBottomLetter.setVisibility(View.GONE);
                            binding.tvBottomVoiceVideo.setVisibility(View.GONE);
                            binding.ivBottomVoiceVideo.setVisibility(View.GONE);
                            if (ConfigUtils.getBoolean(R.bool.containChat)) {
                                binding.tvBottomLetterTa.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // The voice button needs containOne2One, no O2OSmallHideVoice and a non-empty
                    // clip; its label is the duration with a double-quote mark, e.g. 15 becomes
                    // 15".
                    if (ConfigUtils.getBoolean(R.bool.containOne2One) && !ConfigUtils.getBoolean(R.bool.O2OSmallHideVoice)) {
                        if (!TextUtils.isEmpty(data.oooVoice)) {
                            binding.layoutO2OVoice.setVisibility(View.VISIBLE);
                            binding.tvO2OVoiceTime.setText(data.oooVoiceTime + "\"");
                        }
                    }

                    // The launcher icon is both placeholder and error image for the avatar.
                    ImageLoader.displayWithPlaceholder(userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    if (!TextUtils.isEmpty(userInfo.nobleAvatarFrame)) {
                        ImageLoader.display(userInfo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    }
                    binding.tvName.setText(userInfo.username);
                    // The role 1 badge is hidden explicitly for other roles so a reload with a
                    // changed role does not leave it showing.
                    if (userInfo.role == 1) {
                        binding.ivZhenrenImg.setVisibility(View.VISIBLE);
                    }else{
                        binding.ivZhenrenImg.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(userInfo.nobleGradeImg)) {
                        binding.ivNobleGrade.setVisibility(View.VISIBLE);
                        ImageLoader.display(userInfo.nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        binding.ivNobleGrade.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(data.svipIcon)) {
                        binding.ivSvipIcon.setVisibility(View.VISIBLE);
                        ImageLoader.display(data.svipIcon, binding.ivSvipIcon);
                    } else {
                        binding.ivSvipIcon.setVisibility(View.GONE);
                    }

                    // An empty signature is replaced by a fixed placeholder sentence.
                    binding.tvSign.setText(!TextUtils.isEmpty(userInfo.signature) ?
                            userInfo.signature : "这个家伙很懒,什么也没说...");
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void loadUserProfileTags() {
        HttpApiUserController.getUserInfo2(userId, new SingleHttpCallback<UserInfo2VO>() {
            @Override
            public void onHttpRet(int ret, String msg, UserInfo2VO data) {
                if (ret == 1) {
                    if (data != null) {
                        // Clearing first lets the edit result and RemarkModifyEvent rebuild the
                        // tags without duplicates.
                        binding.flowLayoutZhiliaoList.removeAllViews();
                        // 首先插入性别和年龄
                        if (data.userInfo.sex == 1) { // 男性
                            // Sex 1 gives the male label and any other value the female one, e.g.
                            // age 25 gives "男 25岁".
                            View tagView = createTagView("", "男 " + data.userInfo.age + "岁");
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        } else {
                            View tagView = createTagView("", "女 " + data.userInfo.age + "岁");
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.emotionalState)) {
                            View tagView = createTagView("", data.userInfo.emotionalState);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        // Height and weight appear only when positive, e.g. 170 gives "170cm" and
                        // 55 gives "55kg".
                        if (data.userInfo.height > 0) {
                            View tagView = createTagView("", data.userInfo.height + "cm");
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (data.userInfo.weight > 0) {
                            View tagView = createTagView("", data.userInfo.weight + "kg");
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        // The fixed text compared here marks a hidden location, so no location tag
                        // is built for it.
                        if (!data.userInfo.city.equals("TA隐藏了位置")) {
                            View tagView = createTagView("所在地：", data.userInfo.city);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.education)) {
                            View tagView = createTagView("", data.userInfo.education);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.vocation)) {
                            View tagView = createTagView("", data.userInfo.vocation);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.constellation)) {
                            View tagView = createTagView("", data.userInfo.constellation);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        // Only this tag and the location and hometown tags carry a label prefix;
                        // the rest show the bare value.
                        if (!StringUtils.isBlank(data.userInfo.annualIncome)) {
                            View tagView = createTagView("年收入：", data.userInfo.annualIncome);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.school)) {
                            View tagView = createTagView("", data.userInfo.school);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.hometown)) {
                            View tagView = createTagView("家乡：", data.userInfo.hometown);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.livingConditions)) {
                            View tagView = createTagView("", data.userInfo.livingConditions);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.buyHomeFlag)) {
                            View tagView = createTagView("", data.userInfo.buyHomeFlag);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        if (!StringUtils.isBlank(data.userInfo.buyCarFlag)) {
                            View tagView = createTagView("", data.userInfo.buyCarFlag);
                            binding.flowLayoutZhiliaoList.addView(tagView);
                        }

                        // Interests replace their container's contents each time; with none, the
                        // container is hidden.
                        if (data.myInterestList != null && data.myInterestList.size() > 0) {
                            binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
                            binding.flowLayoutInterestList.removeAllViews();
                            for (UserInterestTabVO item : data.myInterestList) {
                                View interestView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_anchor_interest, null, false);

                                TextView tvName = interestView.findViewById(R.id.tvName);
                                ShapeBuilder.Builder builder = ShapeBuilder.create(0);
                                try {
                                    // A color with a "#" becomes "#33" plus its digits, e.g.
                                    // "#FF5EC6" becomes "#33FF5EC6", the same hue at alpha 0x33
                                    // for the background; a value without "#" is passed through
                                    // unchanged.
                                    String bgColor = item.fontColor;
                                    if (!TextUtils.isEmpty(bgColor) && bgColor.contains("#")) {
                                        bgColor = bgColor.substring(bgColor.indexOf("#") + 1);
                                        bgColor = "#33" + bgColor;
                                    }
                                    builder.setSolidColor(Color.parseColor(bgColor));
                                } catch (Exception e) {
                                    // Any color that fails to parse, including an empty or null
                                    // one, falls back to a fixed light pink background.
                                    builder.setSolidColor(Color.parseColor("#FFF1F8"));
                                }
                                builder.setCornerRadius(40);
                                tvName.setBackground(builder.build());
                                try {
                                    // The text uses the original color, falling back to a fixed
                                    // pink when it fails to parse.
                                    tvName.setTextColor(Color.parseColor(item.fontColor));
                                } catch (Exception e) {
                                    tvName.setTextColor(Color.parseColor("#FF5EC6"));
                                }
                                tvName.setText(item.name);
                                binding.flowLayoutInterestList.addView(interestView);
                            }
                        } else {
                            binding.flowLayoutInterestList.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 绑定事件监听器
     */
    private void bindListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when expanded and grows negative while collapsing, so
                // negating it gives the scrolled distance; e.g. at density 3 with a 72 px status
                // bar the threshold is 795 - 72 = 723 px.
                if (verticalOffset * -1 > ScreenUtils.dp2px(265) - statusBarHeight) {
                    if (isTitleTransparent) {
                        isTitleTransparent = false;
                        // Past the threshold the title becomes solid white with dark icons and
                        // text, and the small avatar is shown.
                        setStatusBarWhite(false);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back);
                        binding.tvOther.setTextColor(Color.parseColor("#666666"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more);
                        binding.layoutAvatar.setVisibility(View.VISIBLE);
                        binding.layoutName.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                } else {
                    if (!isTitleTransparent) {
                        isTitleTransparent = true;
                        // Back below the threshold the title returns to transparent with white
                        // icons, and the name area gets back its rounded top background.
                        setStatusBarWhite(true);
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back_white);
                        binding.tvOther.setTextColor(Color.parseColor("#ffffff"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more_white);
                        binding.layoutAvatar.setVisibility(View.GONE);
                        binding.layoutName.setBackgroundResource(R.drawable.bg_white_top_8);
                    }
                }
            }
        });

        // Tapping a tab moves the pager, and the page change listener below moves the highlight,
        // so both paths keep tab and page in step.
        indicatorAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String item) {
                binding.viewPager.setCurrentItem(position);
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.setSelectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Back finishes directly and bypasses the fast-click guard in onClick.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvOther.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.ivTopFollow.setOnClickListener(this);
        binding.ivBottomFollow.setOnClickListener(this);
        binding.ivBottomLetter.setOnClickListener(this);
        binding.tvBottomVoiceVideo.setOnClickListener(this);
        binding.ivBottomVoiceVideo.setOnClickListener(this);
        binding.tvBottomLetterTa.setOnClickListener(this);
        binding.tvAppoint.setOnClickListener(this);
        binding.tvSkillEvaluate.setOnClickListener(this);
        binding.layoutO2OVoice.setOnClickListener(this);
    }

    /**
     * 关注／取消关注
     */
    private void toggleAttention() {
        // The request sends the opposite of the current state: 0 to unfollow when following, 1 to
        // follow otherwise.
        HttpApiUserController.setAtten(homeInfo.isAttentionUser == 1 ? 0 : 1, userId, new SingleHttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int ret, String msg, HttpNone data) {
                if (ret == 1) {
                    // On success the local flag is flipped so the next tap sends the reverse; on
                    // failure only a toast is shown and the flag and icons stay unchanged.
                    if (homeInfo.isAttentionUser == 1) {
                        homeInfo.isAttentionUser = 0;
                        binding.ivTopFollow.setVisibility(View.VISIBLE);
                        binding.ivTopFollow.setImageResource(R.mipmap.icon_un_follow);
                        binding.tvFollowTip.setVisibility(View.GONE);
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_un_follow);
                        if (!ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            binding.ivBottomFollow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        homeInfo.isAttentionUser = 1;
                        // Following mirrors the load logic: under hideFanGroup the top button
                        // gives way to the follow tip, and the bottom button is hidden without
                        // containOne2One.
                        if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                            binding.ivTopFollow.setVisibility(View.INVISIBLE);
                            binding.tvFollowTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivTopFollow.setImageResource(R.mipmap.icon_followed);
                        }
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_followed);
                        if (!ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivBottomFollow.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * stop the listener of the call
     */
    private void stopPhoneStateListener() {
        // Both fields must be set to unregister; they are nulled afterwards so a second call does
        // nothing.
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneStateListener = null;
        }

    }

    /**
     * stop listening voice.
     */
    public void stopVoicePlayback() {
        // Stops, releases and nulls the player; the null assignment also runs when it was already
        // null.
        if (player != null) {
            player.stop();
            player.release();
        }
        player = null;
    }

    /**
     * release the player.
     */
    public void releaseVoicePlayer(){
        // Same effect as stopVoicePlayback, but the null assignment happens only inside the check.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Builds one profile tag as a white pill with corner radius 40 and a grey stroke of width 1,
     * showing label followed by content, e.g. "家乡：" plus the hometown.
     */
    private View createTagView(String label, String content) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_anchor_interest, null, false);

        TextView tvName = view.findViewById(R.id.tvName);
        ShapeBuilder.Builder builder = ShapeBuilder.create(0);
        builder.setSolidColor(Color.parseColor("#FFFFFF"));
        builder.setCornerRadius(40);
        builder.setStroke(1, Color.parseColor("#D1D1D1"));
        tvName.setBackground(builder.build());
        try {
            tvName.setTextColor(Color.parseColor("#000000"));
        } catch (Exception e) {
            tvName.setTextColor(Color.parseColor("#000000"));
        }
        tvName.setText(label + content);

        return view;
    }

    /**
     * Fires once prepareAsync finishes and is the only place playback starts.
     */
    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            player.start();
            voiceLoading = false;
        }
    };

    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra, Object obj) {
        }
    };

    private PLOnBufferingUpdateListener bufferingListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
        }
    };

    /**
     * At the end of a clip the button goes back to idle and the player is released, so replaying
     * prepares a new player.
     */
    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            binding.layoutO2OVoice.setSelected(false);
            ImageLoader.display(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
            stopVoicePlayback();
        }
    };

    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int what, Object extra) {
            Log.e(TAG, "Error happened, errorCode = " + what);
            // Only -3 returns early without changing the button; -4 and every other code break out
            // and reach the reset below, and true tells the player the error was handled.
            switch (what) {
                case -4:
                    break;
                case -3:
                    // 该错误不停止播放
                    return false;
                default:
                    break;
            }
            // The button returns to its idle look, as when the clip ends.
            binding.layoutO2OVoice.setSelected(false);
            ImageLoader.display(R.mipmap.icon_home_voice_play, binding.ivO2OVoice);
            stopVoicePlayback();
            return true;
        }
    };

    /**
     * Banner page holder: createView inflates the page and keeps its ImageView, and UpdateUI loads
     * the URL for the given position into it.
     */
    public class PortraitHolder implements Holder<String>{
        private ImageView portraitView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_page_portrait, null);
            portraitView = view.findViewById(R.id.ivHomePagePortrait);
            return view;

        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // A URL that already has a query is used as is; otherwise a fixed image-processing
            // query is appended, e.g. "a.jpg" becomes "a.jpg?imageView2/5/w/600/h/600/q/90".
            if (data.contains("?")) {
                ImageLoader.display(data, portraitView);
            } else {
                ImageLoader.display(data + "?imageView2/5/w/600/h/600/q/90", portraitView);
            }
        }
    }

    private void setupBanner(String urls) {
        // Each comma-separated piece becomes one banner page, so the list size equals the number
        // of pieces.
        List<String> urlList = Arrays.asList(urls.split(","));
        binding.convenientBanner.setPages(new CBViewHolderCreator<PortraitHolder>() {
            @Override
            public PortraitHolder createHolder() {
                return new PortraitHolder();
            }
        }, urlList);
        // Tapping a page opens the full-size preview at that position over the same split list,
        // with the download button hidden; fast repeat taps are ignored.
        binding.convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) { return; }

                ImagePreview instance = ImagePreview.getInstance();// 大图预览
                instance.setContext(HomePageActivity.this);
                instance.setIndex(position);//指定显示的位置
                instance.setImageList(Arrays.asList(urls.split(",")));//设置图片
                instance.setShowDownButton(false);
                instance.start();
            }
        });
        // Pads the banner's indicator container 8 dp from the right and 13 dp from the bottom.
        ViewGroup turningPoint = binding.convenientBanner.findViewById(R.id.loPageTurningPoint);
        turningPoint.setPadding(0, 0, ScreenUtils.dp2px(8), ScreenUtils.dp2px(13));
        // The two drawables are the indicator's normal and selected dot images, drawn
        // right-aligned.
        binding.convenientBanner.setPageIndicator(new int[]{com.evvovia.trend.R.drawable.banner_indicator_white, com.evvovia.trend.R.drawable.banner_indicator_red});
        binding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Pages auto-advance every 3000 ms, and manual swiping stays enabled.
        binding.convenientBanner.startTurning(3000);
        binding.convenientBanner.setManualPageable(true);
        // Disabling clipping on the pager and its parent lets neighbouring pages draw outside the
        // pager bounds; a parent that is not a RelativeLayout throws a ClassCastException, which
        // is printed and skipped.
        if (binding.convenientBanner.getViewPager() != null) {
            binding.convenientBanner.getViewPager().setClipToPadding(false);
            binding.convenientBanner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout) binding.convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Up to three pages on each side of the current one are kept alive.
            binding.convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }
}
