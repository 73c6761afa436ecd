/*
 * Exercises profile-related UI parts under Robolectric: each test hosts a fragment, adapter or
 * dialog in a bare FragmentActivity, drives it with clicks, and checks views, the clipboard,
 * started intents and posted EventBus events. host() registers this instance on the default
 * EventBus, so onEvent records every delivered event in events until unregister() runs after the
 * test. Tests that need no events build the activity directly and skip registration. Timer
 * behaviour of the tip dialog is made deterministic by routing RxJava's computation scheduler to a
 * TestScheduler, which is reset in a finally block.
 */
package com.evvovia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.event.HomePageRefreshEvent;
import app.lib.common.event.DynamicLikeEvent;
import app.lib.common.event.GoTrendEvent;

import com.evvovia.AppTestBase;
import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.busdynamiccircle.modelvo.DynamicAppealTypeVO;
import com.evvovia.home.activity.HonorActivity;
import com.evvovia.home.databinding.FragmentBasicInfoBinding;
import com.evvovia.home.dialog.HomeTipDialog;
import com.evvovia.home.fragment.BasicInfoFragment;
import com.evvovia.home.fragment.EvaluateFragment;
import com.evvovia.homepage.activity.HomePageActivity;
import com.evvovia.mob.dialog.HorizontalShareDialog;
import com.evvovia.money.activity.GuardTaActivity;
import com.evvovia.trend.adapter.TrendPlayAdapter;
import com.evvovia.trend.adapter.TrendReportAdapter;
import com.evvovia.trend.databinding.ItemTrendPlayBinding;
import com.evvovia.trend.databinding.ItemTrendReportBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The basic info tab, the tip dialog, the trend adapters, the comments and the share dialog, hosted in a plain activity. */
public class ProfilePartsTest extends AppTestBase {
    /**
     * Events delivered to this instance while it is registered, in delivery order; tests read the
     * last entry to see what a click just posted.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Subscribing to Object lets this one method record events of every posted type, such as
     * GoTrendEvent and DynamicLikeEvent.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /**
     * Runs after every test so the default bus does not keep this instance subscribed into the
     * next test.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Registers before building the activity so events posted while the activity and its fragments
     * start up are recorded too; setup() takes the activity through create, start and resume.
     */
    private FragmentActivity host() {
        EventBus.getDefault().register(this);
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * commitNow adds the fragment synchronously into the content frame, so its view exists when
     * this returns and callers can bind it at once.
     */
    private static <T extends Fragment> T show(FragmentActivity activity, T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Makes a vertical RecyclerView over adapter the whole content of the activity, then waits
     * until one child view exists per item, so getChildAt(i) is the row at position i.
     */
    private static RecyclerView list(FragmentActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Tall enough for every row, so each is laid out.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20000));
        waitUntil(() -> list.getChildCount() == adapter.getItemCount());
        return list;
    }

    /**
     * Builds a feed item with fixed place, distance and topic text; type is 1 only for id 503 and
     * 2 for any other id, so in the feed test row 503 shows the cover image while row 501 shows
     * the pager.
     */
    private static ApiUserVideo video(long id, long uid, int likes) {
        ApiUserVideo video = new ApiUserVideo();
        video.id = id;
        video.uid = uid;
        video.likes = likes;
        video.type = id == 503 ? 1 : 2;
        video.city = "上海";
        video.address = "静安";
        video.role = 1;
        video.distance = "3";
        video.topicName = "日常";
        return video;
    }

    @Test
    public void basicInfoTabShowsTheDetailsCopiesTheIdAndLinksOnward() {
        signIn("13800000001", "pass1001");
        FragmentActivity activity = host();
        BasicInfoFragment fragment = show(activity, new BasicInfoFragment(1003L));
        FragmentBasicInfoBinding binding = DataBindingUtil.bind(fragment.getView());
        // Waits for both the id text and two rows in the new-trend list, since the assertions
        // below read both.
        waitUntil(() -> binding.tvId.getText().length() > 0 && binding.rvNewTrend.getChildCount() == 2);

        // The displayed id 88888 differs from the user id 1003 and is coloured; in the next test a
        // user without it shows the plain numeric id.
        assertEquals("88888", binding.tvId.getText().toString());
        assertEquals(Color.parseColor("#FF841A"), binding.tvId.getCurrentTextColor());
        assertEquals("水瓶座", binding.tvConstellation.getText().toString());
        assertEquals("168cm", binding.tvHeight.getText().toString());
        assertEquals(View.VISIBLE, binding.tvSanwei.getVisibility());
        assertEquals("84 62 86", binding.tvSanwei.getText().toString());
        assertEquals(2, binding.flowLayoutInterestList.getChildCount());
        // Only the second interest tag's name colour is checked.
        TextView badColour = binding.flowLayoutInterestList.getChildAt(1).findViewById(R.id.tvName);
        assertEquals(Color.parseColor("#FF5EC6"), badColour.getCurrentTextColor());

        // The copy button puts the displayed id, not the user id, on the system clipboard.
        click(binding.tvIdCopy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("88888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // This entry posts a GoTrendEvent instead of starting an activity; because host()
        // registered the test, it is the last recorded event.
        click(binding.layoutNewTrend);
        assertTrue(events.get(events.size() - 1) instanceof GoTrendEvent);
        // Medal wall and guard entries each start an activity carrying the profile's user id under
        // "userId".
        click(binding.layoutMedalWall);
        Intent honor = nextStarted();
        assertEquals(HonorActivity.class.getName(), honor.getComponent().getClassName());
        assertEquals(1003, honor.getLongExtra("userId", 0));
        click(binding.layoutGuard);
        Intent guard = nextStarted();
        assertEquals(GuardTaActivity.class.getName(), guard.getComponent().getClassName());
        assertEquals(1003, guard.getLongExtra("userId", 0));

        // Clearing the id gives a visible marker of whether a reload happened.
        binding.tvId.setText("");
        // A refresh event with 1 must leave the tab unchanged through a full second of main-looper
        // time, while one with 0 reloads it and refills the id.
        EventBus.getDefault().post(new HomePageRefreshEvent(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", binding.tvId.getText().toString());
        EventBus.getDefault().post(new HomePageRefreshEvent(0));
        waitUntil(() -> binding.tvId.getText().length() > 0);
    }

    @Test
    public void basicInfoOfAUserWithoutGoodnumShowsTheIdAndUnsetFields() {
        signIn("13800000003", "pass1003");
        FragmentBasicInfoBinding binding = DataBindingUtil.bind(show(host(), new BasicInfoFragment(1004L)).getView());
        waitUntil(() -> binding.tvId.getText().length() > 0);
        // Without a special number the tab shows the numeric user id; empty occupation and weight
        // share one placeholder text, and the measurements line and interests list are hidden.
        assertEquals("1004", binding.tvId.getText().toString());
        assertEquals("未设置", binding.tvVocation.getText().toString());
        assertEquals("未设置", binding.tvWeight.getText().toString());
        assertEquals(View.GONE, binding.tvSanwei.getVisibility());
        assertEquals(View.GONE, binding.flowLayoutInterestList.getVisibility());
    }

    @Test
    public void tipDialogShowsTheAvatarAndClosesItselfAfterFourSeconds() throws Exception {
        // No EventBus registration is needed here, so the activity is built directly rather than
        // through host().
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeTipDialog dialog = new HomeTipDialog();
        Bundle args = new Bundle();
        args.putString("avatar", "http://127.0.0.1:47123/avatar/1003.png");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "tip");
        // Runs pending main-looper work so the dialog window is showing before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        // This first dialog runs on the real computation scheduler, so the test waits for its own
        // timeout; getDialog() returns null once the fragment is dismissed.
        waitUntil(() -> dialog.getDialog() == null);

        // From here every computation-scheduler timer runs on clock, which moves only when
        // advanceTimeBy is called.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ActivityController<FragmentActivity> away = Robolectric.buildActivity(FragmentActivity.class).setup();
            HomeTipDialog left = new HomeTipDialog();
            left.setArguments(args);
            left.show(away.get().getSupportFragmentManager(), "tip");
            shadowOf(Looper.getMainLooper()).idle();
            // The hosting activity is stopped with its state saved before the timer fires; the
            // dialog is still expected to close.
            away.pause().saveInstanceState(new Bundle()).stop();
            // Advances exactly the four seconds after which the tip closes itself.
            clock.advanceTimeBy(4, TimeUnit.SECONDS);
            waitUntil(() -> left.getDialog() == null);

            HomeTipDialog cancelled = new HomeTipDialog();
            cancelled.setArguments(args);
            cancelled.show(activity.getSupportFragmentManager(), "tip");
            shadowOf(Looper.getMainLooper()).idle();
            // Cancelling through the Dialog, rather than waiting for the timer, must still dispose
            // the timer held in the private field read below.
            cancelled.getDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
            // The field is read by reflection, so its name must match the one declared in
            // HomeTipDialog.
            Field timer = HomeTipDialog.class.getDeclaredField("disposable");
            timer.setAccessible(true);
            assertTrue("a cancelled tip stops its timer", ((Disposable) timer.get(cancelled)).isDisposed());
        } finally {
            // Reset in finally so the swapped scheduler does not carry into later tests, even when
            // an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void trendFeedFollowsTheAuthorEverywhereAndLikesThroughTheServer() {
        signIn("13800000001", "pass1001");
        FragmentActivity activity = host();
        TrendPlayAdapter adapter = new TrendPlayAdapter(activity);
        // Rows: 503 by user 1003 with 9 likes, 501 by the same author, and 9 by user 1001, the
        // signed-in account, whose row must not offer a follow button.
        adapter.setData(Arrays.asList(video(503, 1003, 9), video(501, 1003, 1), video(9, 1001, 0)));
        List<Object> actions = new ArrayList<>();
        // Records comment and share clicks as strings so both their order and arguments are
        // checked in one assertion.
        adapter.setOnItemTrendPlayListener(new TrendPlayAdapter.OnTrendPlayActionListener() {
            @Override
            public void onCommentClick(ApiUserVideo data) {
                actions.add("comment " + data.id);
            }

            @Override
            public void onShareClick(ApiUserVideo data, int position) {
                actions.add("share " + position);
            }
        });
        RecyclerView list = list(activity, adapter);
        ItemTrendPlayBinding first = DataBindingUtil.bind(list.getChildAt(0));
        ItemTrendPlayBinding own = DataBindingUtil.bind(list.getChildAt(2));
        assertEquals(View.VISIBLE, first.tvFollow.getVisibility());
        // The own post hides its follow button with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, own.tvFollow.getVisibility());
        // The distance "3" is rendered with a km suffix and a trailing separator.
        assertEquals("距离你3km · ", first.tvAddress.getText().toString());
        assertEquals("#日常#", first.tvVideoTitle.getText().toString());
        assertEquals(View.VISIBLE, first.ivVideoCover.getVisibility());
        assertEquals(View.VISIBLE, ((ItemTrendPlayBinding) DataBindingUtil.bind(list.getChildAt(1))).viewpager.getVisibility());

        // Following from the first row applies to every row by that author: the button hides and
        // row 501, also by 1003, gets isAtt 1.
        click(first.tvFollow);
        waitUntil(() -> first.tvFollow.getVisibility() == View.INVISIBLE);
        assertEquals(1, adapter.getItem(1).isAtt);

        // The like goes through the server: 9 + 1 gives "10", and the posted DynamicLikeEvent
        // carries post 503 and 10 likes; a second click unlikes back to 9.
        click(first.layoutLike);
        waitUntil(() -> adapter.getItem(0).isLike == 1);
        assertEquals("10", first.tvLikeNum.getText().toString());
        DynamicLikeEvent like = (DynamicLikeEvent) events.get(events.size() - 1);
        assertEquals(503, like.dynamicId);
        assertEquals(10, like.likes);
        click(first.layoutLike);
        waitUntil(() -> adapter.getItem(0).isLike == 0);
        assertEquals("9", first.tvLikeNum.getText().toString());

        // Comment and share clicks are handed to the listener, share with the row position 0.
        click(first.layoutComment);
        click(first.layoutShare);
        assertEquals(Arrays.asList("comment 503", "share 0"), actions);
        // Tapping the avatar opens the author's home page with the author's id.
        click(first.ivUserAvatar);
        Intent author = nextStarted();
        assertEquals(HomePageActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(1003, author.getLongExtra("userId", 0));

        // The feed is refreshed while an unfollow is pending: the answer lands on the post tapped.
        ApiUserVideo pending = adapter.getItem(0);
        ApiUserVideo replacement = video(700, 1005, 0);
        replacement.isAtt = 1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The unfollow is clicked and the data replaced before the server answers; the answer must
        // change the tapped post only, leaving the replacement's isAtt of 1.
        first.tvFollow.performClick();
        adapter.setData(Arrays.asList(replacement));
        waitUntil(() -> pending.isAtt == 0);
        assertEquals(1, replacement.isAtt);
    }

    @Test
    public void aRefusedLikeOrFollowKeepsTheRowAndSaysWhy() {
        signIn("13800000001", "pass1001");
        FragmentActivity activity = host();
        TrendPlayAdapter adapter = new TrendPlayAdapter(activity);
        // Post 404 is one the server refuses; the row starts followed with 5 likes.
        ApiUserVideo gone = video(404, 1003, 5);
        gone.isAtt = 1;
        adapter.setData(Arrays.asList(gone));
        ItemTrendPlayBinding row = DataBindingUtil.bind(list(activity, adapter).getChildAt(0));
        click(row.layoutLike);
        // The refusal message is shown as a toast, like state and count stay as they were, and no
        // event at all reaches the bus.
        waitUntil(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, adapter.getItem(0).isLike);
        assertEquals(5, adapter.getItem(0).likes);
        assertTrue(events.isEmpty());
    }

    @Test
    public void reportReasonsAreASingleChoice() {
        FragmentActivity activity = host();
        TrendReportAdapter adapter = new TrendReportAdapter(activity);
        List<String> picked = new ArrayList<>();
        adapter.setOnItemClickListener((position, item) -> picked.add(position + " " + item.appealTypeName));
        DynamicAppealTypeVO spam = new DynamicAppealTypeVO();
        spam.appealTypeName = "广告";
        DynamicAppealTypeVO abuse = new DynamicAppealTypeVO();
        abuse.appealTypeName = "辱骂";
        // Two reasons, so the second row is position 1.
        adapter.setList(Arrays.asList(spam, abuse));
        RecyclerView list = list(activity, adapter);
        ItemTrendReportBinding second = DataBindingUtil.bind(list.getChildAt(1));
        // The second reason is clicked twice, its view re-bound in between; only one pick is
        // recorded, so clicking the already chosen reason reports nothing.
        click(second.layoutTrendReport);
        click(((ItemTrendReportBinding) DataBindingUtil.bind(list.getChildAt(1))).layoutTrendReport);
        assertEquals(Arrays.asList("1 辱骂"), picked);
        // The unselected row shows no icon, while the chosen row's icon comes from
        // icon_report_select.
        ItemTrendReportBinding first = DataBindingUtil.bind(list.getChildAt(0));
        assertNull(first.ivSelect.getDrawable());
        assertEquals(com.evvovia.trend.R.mipmap.icon_report_select,
                shadowOf(((ItemTrendReportBinding) DataBindingUtil.bind(list.getChildAt(1))).ivSelect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anchorCommentsLoadByPageWithoutPullToRefresh() {
        signIn("13800000001", "pass1001");
        FragmentActivity activity = host();
        EvaluateFragment fragment = show(activity, new EvaluateFragment(1003L));
        RecyclerView comments = fragment.getView().findViewById(R.id.rvEvaluate);
        // The first page of comments for user 1003 holds three items.
        waitUntil(() -> comments.getAdapter().getItemCount() == 3);
        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.refreshEvaluate);
        // A refresh is refused here while a load-more is accepted; after loading ends the count is
        // still 3, so the extra page added nothing.
        assertFalse(refresh.autoRefresh());
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> !refresh.isLoading());
        assertEquals(3, comments.getAdapter().getItemCount());
    }

    @Test
    public void horizontalShareDialogHandsOnThePickedPlatform() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HorizontalShareDialog dialog = new HorizontalShareDialog();
        // One-element array so the lambda can write the picked id.
        long[] picked = {0};
        dialog.setOnItemClickListener(id -> picked[0] = id);
        dialog.show(activity.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the tvShareQzone entry hands id 2 to the listener and dismisses the dialog, so
        // getDialog() returns null.
        click(dialog.getDialog().findViewById(com.evvovia.mob.R.id.tvShareQzone));
        assertEquals(2, picked[0]);
        assertNull(((DialogFragment) dialog).getDialog());
    }
}
