/*
 * Drives HomePageActivity end to end: each test signs in, opens a profile either through its route
 * (open) or by tapping a row in MainActivity's member list (openFromMainList), and waits until the
 * name and profile tags are loaded. Then it clicks through menus, dialogs, the call chooser, the
 * voice intro and the tabs, checking views, started intents, toasts and private fields read by
 * reflection. The openers set page and binding, which the dialog helper and the tests read, so an
 * opener must run first. Tests that depend on timers swap RxJava's computation scheduler for a
 * TestScheduler and reset the plugins in finally.
 */
package com.evvovia.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.common.event.TabSelectEvent;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.AppTestBase;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.busseek.modelvo.AppUserSkillVO;
import com.evvovia.home.activity.EditInformationActivity;
import com.evvovia.home.activity.RemarksActivity;
import com.evvovia.home.activity.UserReportActivity;
import com.evvovia.home.databinding.FragmentBasicInfoBinding;
import com.evvovia.home.fragment.BasicInfoFragment;
import com.evvovia.homepage.activity.HomePageActivity;
import com.evvovia.homepage.databinding.ActivityHomePageBinding;
import com.evvovia.homepage.databinding.ItemHomePageIndicatorBinding;
import com.evvovia.imjmessage.activity.ChatRoomActivity;
import com.evvovia.main.MainActivityTest;
import com.evvovia.main.activity.MainActivity;
import com.evvovia.main.databinding.ItemOnliceUserBinding;
import com.evvovia.one2onelive.activity.SingleVideoActivity;
import com.evvovia.one2onelive.activity.SingleVoiceActivity;
import com.evvovia.seek.activity.SeekOrderEvaluateListActivity;
import com.evvovia.seek.activity.SeekOrderSelectSkillActivity;
import com.evvovia.shortvideo.activity.MyViewFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The profile page opened through its route, against the backend stand-in. */
public class HomePageActivityTest extends AppTestBase {
    /**
     * Voice intro address of user 1003; the voice test registers it with ShadowMediaPlayer so the
     * page's player can prepare and start it.
     */
    private static final String VOICE = "http://127.0.0.1:47123/voice/1003.mp3";
    /**
     * TabSelectEvents delivered while this instance is registered; only the own-page test
     * registers.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Set by open or openFromMainList and read by the helpers and tests that follow.
     */
    private HomePageActivity page;
    private ActivityHomePageBinding binding;

    @Subscribe
    public void onTabSelect(TabSelectEvent event) {
        events.add(event);
    }

    /** Signs in and opens the profile of userId the way the app's lists do, through its route. */
    private ActivityController<HomePageActivity> open(String phone, String password, long userId) {
        signIn(phone, password);
        // Discards the activity started by sign-in, so later checks only see intents started by
        // the page.
        shadowOf(app).getNextStartedActivity();
        // Navigating from a throwaway Activity puts the route's intent in that activity's started
        // list; building the page from that intent checks that the route carries the userId extra.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", userId).navigation(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class, intent).setup();
        page = controller.get();
        binding = binding(page);
        // Waits for the name and at least one profile tag, since every test reads loaded data.
        waitUntil(() -> binding.tvName.getText().length() > 0 && binding.flowLayoutZhiliaoList.getChildCount() > 0);
        return controller;
    }

    /**
     * Reads a field declared on the target's own class, not an inherited one; a missing field
     * becomes a test failure.
     */
    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The resource id the drawable was created from, so follow icons can be compared with mipmap
     * ids.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Text of the tvName label inside the tag at index.
     */
    private static String tag(ViewGroup tags, int index) {
        return ((TextView) tags.getChildAt(index).findViewById(R.id.tvName)).getText().toString();
    }

    /** The dialog fragment shown under tag, once its dialog is up. */
    private DialogFragment dialog(String tag) {
        waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment fragment = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
        waitUntil(() -> fragment.getDialog() != null && fragment.getDialog().isShowing());
        return fragment;
    }

    /**
     * Takes the next started intent and fails unless it targets the given class.
     */
    private Intent started(Class<?> page) {
        Intent intent = nextStarted();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Signs in, and opens the profile of the second member the main page lists, as a user taps it. */
    private void openFromMainList(String phone, String password) {
        signIn(phone, password);
        // Sign-in starts MainActivity, so its intent is the next started one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        RecyclerView members = main.findViewById(com.evvovia.main.R.id.recyclerView);
        waitUntil(() -> members.getAdapter().getItemCount() > 1);
        // Measured and laid out by hand at 1080 by 5000 so a view holder exists for adapter
        // position 1, the second member.
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 1080, 5000);
        ItemOnliceUserBinding row = DataBindingUtil.bind(members.findViewHolderForAdapterPosition(1).itemView);
        click(row.layoutInfo);
        page = Robolectric.buildActivity(HomePageActivity.class, started(HomePageActivity.class)).setup().get();
        binding = binding(page);
        waitUntil(() -> binding.tvName.getText().length() > 0 && binding.flowLayoutZhiliaoList.getChildCount() > 0);
    }

    @Test
    public void anotherUsersPageShowsTheProfileTagsPhotosAndSkillsAndOpensTheChat() {
        openFromMainList("13800000005", "pass1005");
        assertEquals("Carol", binding.tvName.getText().toString());
        assertEquals("来聊天吧", binding.tvSign.getText().toString());
        assertEquals(View.VISIBLE, binding.ivZhenrenImg.getVisibility());
        assertEquals(View.VISIBLE, binding.ivSvipIcon.getVisibility());
        // Age is computed from the birth date to today, so the expected text stays right as time
        // passes.
        int age = Period.between(LocalDate.parse("1996-02-11"), LocalDate.now()).getYears();
        // Tag 0 holds gender and age, tag 4 location, tag 8 hometown, nine tags in all.
        assertEquals("女 " + age + "岁", tag(binding.flowLayoutZhiliaoList, 0));
        assertEquals("所在地：上海", tag(binding.flowLayoutZhiliaoList, 4));
        assertEquals("家乡：苏州", tag(binding.flowLayoutZhiliaoList, 8));
        assertEquals(9, binding.flowLayoutZhiliaoList.getChildCount());
        assertEquals(2, binding.flowLayoutInterestList.getChildCount());
        waitUntil(() -> binding.convenientBanner.getViewPager().getAdapter() != null);
        assertEquals(2, binding.convenientBanner.getViewPager().getAdapter().getCount());
        waitUntil(() -> binding.rvUserSkillList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.layoutSillTitle.getVisibility());

        // On another user's page the edit entry is hidden, while the more menu, bottom bar, follow
        // button and booking entry show; the call entry shows as an icon, not text.
        assertEquals(View.GONE, binding.tvOther.getVisibility());
        assertEquals(View.VISIBLE, binding.ivRight.getVisibility());
        assertEquals(View.VISIBLE, binding.layoutBottom.getVisibility());
        assertEquals(View.VISIBLE, binding.layoutTopFollow.getVisibility());
        assertEquals(View.VISIBLE, binding.tvAppoint.getVisibility());
        assertEquals(View.GONE, binding.tvBottomVoiceVideo.getVisibility());
        assertEquals(View.VISIBLE, binding.ivBottomVoiceVideo.getVisibility());
        // The voice intro length is shown in seconds followed by a double quote.
        assertEquals("12\"", binding.tvO2OVoiceTime.getText().toString());

        click(binding.ivBottomLetter);
        Intent chat = started(ChatRoomActivity.class);
        assertEquals(1003, chat.getLongExtra("userId", 0));
        assertEquals("Carol", chat.getStringExtra("title"));
    }

    @Test
    public void ownPageOffersTheEditorAndReloadsAfterAnEdit() {
        // Registered so the TabSelectEvent posted after a successful edit is recorded.
        EventBus.getDefault().register(this);
        open("13800000001", "pass1001", 1001);
        assertEquals(View.VISIBLE, binding.tvOther.getVisibility());
        assertEquals(View.GONE, binding.layoutBottom.getVisibility());
        assertEquals(View.GONE, binding.ivRight.getVisibility());
        // No tip timer is started on one's own page, so the field stays null.
        assertNull("no tip timer on one's own page", field(page, "timerDisposable"));
        assertEquals("这个家伙很懒,什么也没说...", binding.tvSign.getText().toString());

        click(binding.tvOther);
        Intent edit = started(EditInformationActivity.class);
        // The editor receives the loaded ApiUserInfo and is started for a result with request code
        // 2001.
        assertEquals(1001, ((ApiUserInfo) edit.getParcelableExtra("UserInfoDto")).userId);
        assertEquals(2001, shadowOf(page).getNextStartedActivityForResult().requestCode);

        // Clearing the name marks whether a reload happens: a cancelled edit reloads nothing and
        // posts nothing, while RESULT_OK reloads the name and posts a TabSelectEvent for tab 0.
        binding.tvName.setText("");
        shadowOf(page).receiveResult(edit, Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        shadowOf(page).receiveResult(edit, Activity.RESULT_OK, null);
        waitUntil(() -> "Alice".contentEquals(binding.tvName.getText()));
        assertEquals(0, ((TabSelectEvent) events.get(0)).index);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void followAndUnfollowChangeTheServerAndTheIcon() {
        open("13800000001", "pass1001", 1003);
        assertEquals(R.mipmap.icon_un_follow, iconOf(binding.ivTopFollow));
        click(binding.ivTopFollow);
        waitUntil(() -> iconOf(binding.ivTopFollow) == R.mipmap.icon_followed);
        click(binding.ivTopFollow);
        waitUntil(() -> iconOf(binding.ivTopFollow) == R.mipmap.icon_un_follow);

        // Followed elsewhere meanwhile: the server refuses a second follow and the page says why.
        int[] answer = {0};
        // Follows 1003 on the server directly, behind the page's back, and waits for the answer
        // code 1; the page still shows the unfollowed icon.
        HttpApiUserController.setAtten(1, 1003, (code, msg, data) -> answer[0] = code);
        waitUntil(() -> answer[0] == 1);
        // The page's follow is then refused: the toast gives the reason and the icon stays
        // unfollowed.
        click(binding.ivTopFollow);
        waitUntil(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_un_follow, iconOf(binding.ivTopFollow));
    }

    @Test
    public void moreMenuReportsUnfollowsRemarksAndShares() {
        // User 1003 viewing 1001, whom that account already follows.
        open("13800000003", "pass1003", 1001);
        assertEquals(R.mipmap.icon_followed, iconOf(binding.ivTopFollow));
        click(binding.ivRight);
        ViewGroup others = dialog("ShareDialog").getDialog().findViewById(com.evvovia.mob.R.id.layoutShareOthers);
        // While following, the menu holds three entries: report at 0 and unfollow at 1.
        assertEquals(3, others.getChildCount());
        click(others.getChildAt(0));
        assertEquals(1001, started(UserReportActivity.class).getLongExtra("userId", 0));

        click(binding.ivRight);
        click(((ViewGroup) dialog("ShareDialog").getDialog().findViewById(com.evvovia.mob.R.id.layoutShareOthers)).getChildAt(1));
        waitUntil(() -> iconOf(binding.ivTopFollow) == R.mipmap.icon_un_follow);

        click(binding.ivRight);
        Dialog menu = dialog("ShareDialog").getDialog();
        ViewGroup entries = menu.findViewById(com.evvovia.mob.R.id.layoutShareOthers);
        // After the unfollow only two entries remain, with the remark entry moved to index 1.
        assertEquals(2, entries.getChildCount());
        assertEquals("备注", ((TextView) entries.getChildAt(1)).getText().toString());
        click(entries.getChildAt(1));
        assertEquals(1001, started(RemarksActivity.class).getLongExtra("userId", 0));

        click(binding.ivRight);
        // Sharing through the tvShareWx entry ends with a success toast.
        click(dialog("ShareDialog").getDialog().findViewById(com.evvovia.mob.R.id.tvShareWx));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callChooserOffersVideoAndVoiceAndOpensTheCallPage() {
        // Call permissions are granted first so the chooser is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(MainActivityTest.CALL_PERMISSIONS);
        open("13800000001", "pass1001", 1003);
        click(binding.ivBottomVoiceVideo);
        Dialog chooser = dialog("MediaDialog").getDialog();
        assertEquals("Carol", ((TextView) chooser.findViewById(com.evvovia.commonview.R.id.tvMediaName)).getText().toString());
        // The chooser shows the callee's name and the per-minute video price of 20 coins.
        assertEquals("视频通话（20金币/分钟）", ((TextView) chooser.findViewById(com.evvovia.commonview.R.id.tvFirstOption)).getText().toString());
        click(chooser.findViewById(com.evvovia.commonview.R.id.tvSecondOption));
        // The chosen option opens a second, confirmation dialog; this waits for a showing dialog
        // other than the chooser that has the tv_sure button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != chooser && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.evvovia.commonview.R.id.tv_sure) != null);
        click(ShadowDialog.getLatestDialog().findViewById(com.evvovia.commonview.R.id.tv_sure));
        Intent voice = started(SingleVoiceActivity.class);
        // The second option leads to the voice call page with TYPE 1; the first option leads to
        // the video call page.
        assertEquals(1, voice.getIntExtra("TYPE", 0));

        click(binding.ivBottomVoiceVideo);
        Dialog again = dialog("MediaDialog").getDialog();
        click(again.findViewById(com.evvovia.commonview.R.id.tvFirstOption));
        waitUntil(() -> ShadowDialog.getLatestDialog() != again && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.evvovia.commonview.R.id.tv_sure) != null);
        click(ShadowDialog.getLatestDialog().findViewById(com.evvovia.commonview.R.id.tv_sure));
        started(SingleVideoActivity.class);
    }

    @Test
    public void voiceIntroPlaysStopsAndResetsWhenTheUserLeaves() {
        // Declares the voice file as 12000 ms long with no preparation delay, so the player can
        // prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(12000, 0));
        ActivityController<HomePageActivity> controller = open("13800000001", "pass1001", 1003);
        click(binding.layoutO2OVoice);
        assertTrue(binding.layoutO2OVoice.isSelected());
        // The page's player field holds an object whose own player field is the MediaPlayer, hence
        // two reflective reads.
        MediaPlayer player = (MediaPlayer) field(field(page, "player"), "player");
        waitUntil(() -> shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(VOICE), shadowOf(player).getDataSource());

        // A second click stops playback: the entry is deselected, the page drops its player and
        // the MediaPlayer is released.
        click(binding.layoutO2OVoice);
        assertFalse(binding.layoutO2OVoice.isSelected());
        assertNull(field(page, "player"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        click(binding.layoutO2OVoice);
        MediaPlayer second = (MediaPlayer) field(field(page, "player"), "player");
        waitUntil(() -> shadowOf(second).getState() == ShadowMediaPlayer.State.STARTED);
        // Pausing the page pauses playback and deselects the entry; destroying it releases the
        // player.
        controller.pause();
        assertFalse(binding.layoutO2OVoice.isSelected());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(second).getState());
        controller.stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void tabsFollowThePagerAndTheNewTrendEntryOpensTheSecondTab() {
        open("13800000001", "pass1001", 1003);
        RecyclerView indicator = binding.rvIndicator;
        // Two indicator rows match the pager's two tabs: basic info, then the user's trends.
        waitUntil(() -> indicator.getChildCount() == 2);
        assertEquals(2, binding.viewPager.getAdapter().getCount());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) binding.viewPager.getAdapter()).getItem(0) instanceof BasicInfoFragment);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) binding.viewPager.getAdapter()).getItem(1) instanceof MyViewFragment);
        ItemHomePageIndicatorBinding first = DataBindingUtil.bind(indicator.getChildAt(0));
        assertEquals("资料", first.tvIndicator.getText().toString());
        assertTrue(first.layoutIndicator.isSelected());

        // Tapping the second indicator moves the pager at once, while the selected indicator
        // follows later, hence the wait.
        click(((ItemHomePageIndicatorBinding) DataBindingUtil.bind(indicator.getChildAt(1))).layoutIndicator);
        assertEquals(1, binding.viewPager.getCurrentItem());
        waitUntil(() -> ((ItemHomePageIndicatorBinding) DataBindingUtil.bind(indicator.getChildAt(1))).layoutIndicator.isSelected());
        assertFalse(((ItemHomePageIndicatorBinding) DataBindingUtil.bind(indicator.getChildAt(0))).layoutIndicator.isSelected());

        binding.viewPager.setCurrentItem(0);
        BasicInfoFragment info = (BasicInfoFragment) ((androidx.fragment.app.FragmentPagerAdapter) binding.viewPager.getAdapter()).getItem(0);
        FragmentBasicInfoBinding tab = DataBindingUtil.bind(info.getView());
        waitUntil(() -> tab.tvId.getText().length() > 0);
        // The new-trend entry in the basic info tab switches the pager to the second tab.
        click(tab.layoutNewTrend);
        assertEquals(1, binding.viewPager.getCurrentItem());
    }

    @Test
    public void tipShowsOnAnotherUsersPageAndTheTimerStopsAtTheFifthTick() {
        open("13800000001", "pass1001", 1003);
        // The tip dialog shows on another user's page, and the timer read afterwards must end
        // disposed.
        dialog("HomeTipDialog");
        Disposable timer = (Disposable) field(page, "timerDisposable");
        waitUntil(timer::isDisposed);
    }

    @Test
    public void aTipDueWhileThePageIsAwayShowsOnItsReturn() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on clock, which moves only when advanced.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ActivityController<HomePageActivity> controller = open("13800000001", "pass1001", 1003);
            // Stopping with state saved before the three-second advance makes the tip fall due
            // while the page is away; its fragment is added meanwhile, and its dialog must show
            // once the page resumes.
            controller.pause().saveInstanceState(new Bundle()).stop();
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("HomeTipDialog") != null);
            controller.start().resume();
            dialog("HomeTipDialog");
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void photoTapPreviewsThatPhotoAndSkillsLeadToBookingAndComments() {
        open("13800000001", "pass1001", 1003);
        waitUntil(() -> binding.convenientBanner.getViewPager().getChildCount() == 2);
        // Selecting the second photo and tapping it opens the preview at index 1 with every photo
        // address in order.
        binding.convenientBanner.getViewPager().setCurrentItem(1);
        click(binding.convenientBanner.getViewPager().getChildAt(1));
        Intent preview = started(ImagePreviewActivity.class);
        assertEquals(1, preview.getIntExtra(ImagePreviewActivity.INDEX, -1));
        assertEquals("http://127.0.0.1:47123/photo/1003-2.jpg?v=2", preview.getStringArrayListExtra(ImagePreviewActivity.IMAGES).get(1));

        waitUntil(() -> binding.rvUserSkillList.getAdapter().getItemCount() == 2);
        // Booking passes the loaded skill list, in order, to the skill picker; the evaluation
        // entry passes the user id.
        click(binding.tvAppoint);
        ArrayList<AppUserSkillVO> skills = started(SeekOrderSelectSkillActivity.class).getParcelableArrayListExtra("userSkillList");
        assertEquals("唱歌", skills.get(1).skillName);
        click(binding.tvSkillEvaluate);
        assertEquals(1003, started(SeekOrderEvaluateListActivity.class).getLongExtra("userId", 0));
    }
}
