/*
 * Drives the main page end to end. Each test signs in through AppTestBase, takes the intent the
 * login screen started, checks that it targets MainActivity and builds that activity with it. It
 * then waits on the list, clicks controls and checks the next started intent, EventBus events,
 * cached values and what the backend recorded. openMain, list and row are the shared helpers; row
 * forces a fixed-size layout so that a row at any position is bound. Tests that call openMain
 * twice compare the pages of two different accounts.
 */
package com.evvovia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.common.cache.CacheManager;
import app.lib.common.core.UserSession;
import app.lib.core.event.ChatRequestEvent;
import app.live.common.config.RoomState;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.AppTestBase;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.homepage.activity.HomePageActivity;
import com.evvovia.imjmessage.activity.ChatRoomActivity;
import com.evvovia.main.activity.FirstLoveRobManActivity;
import com.evvovia.main.activity.FirstLoveRobWomanActivity;
import com.evvovia.main.activity.MainActivity;
import com.evvovia.main.databinding.ItemOnliceUserBinding;
import com.evvovia.money.activity.WebViewActivity;
import com.evvovia.one2onelive.activity.SingleVideoActivity;
import com.evvovia.ranking.activity.RankActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The main page's jobs, from the login screen against the backend stand-in. */
public class MainActivityTest extends AppTestBase {
    /**
     * Order matters: the test compares this array as a list against the permissions the page
     * requests.
     */
    public static final String[] CALL_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /** Signs in and opens the page the login screen goes to, which must be the main page. */
    private MainActivity openMain(String phone, String password) {
        signIn(phone, password);
        // The target class is checked first, so a login that routes elsewhere fails here rather
        // than later in the test.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login's own intent is reused, so MainActivity receives whatever extras the login
        // screen put in it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.recyclerView);
    }

    /** The bound row at position, laid out as the list shows it. */
    private static ItemOnliceUserBinding row(Activity main, int position) {
        RecyclerView list = list(main);
        // Exact 1080 by 5000 specs give the list a definite size, so it binds as many rows as fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // scrollToPosition only records the target. The second layout pass moves there and binds
        // the holder; without it findViewHolderForAdapterPosition can return null for rows past
        // the first screen.
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 5000);
        // For a view that already has a binding, DataBindingUtil.bind returns that binding, giving
        // typed access to its fields.
        return DataBindingUtil.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void loginShowsTheOtherSexOnlinePagedWithRefreshAndLoadMore() {
        MainActivity main = openMain("13800000001", "pass1001");
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutSvPointTitle).getVisibility());
        // The first page has 30 rows. Load-more raises the count to 33, and refresh brings it back
        // to 30, so refresh replaces the list rather than appending to it.
        waitUntil(() -> list(main).getAdapter().getItemCount() == 30);
        ItemOnliceUserBinding dave = row(main, 0);
        assertEquals("Dave", dave.tvName.getText().toString());
        // The row subtitle joins several profile fields with " | ".
        assertEquals("29岁 | 180cm | 律师", dave.layoutSex.getText().toString());
        ItemOnliceUserBinding bob = row(main, 2);
        // In row 2 zhenrenImg is shown and the nested photo list holds 2 items; row 3 hides
        // zhenrenImg.
        assertEquals(View.VISIBLE, bob.zhenrenImg.getVisibility());
        assertEquals(View.VISIBLE, bob.recyclerView.getVisibility());
        assertEquals(2, bob.recyclerView.getAdapter().getItemCount());
        assertEquals("23岁 | 172cm | 教师", row(main, 3).layoutSex.getText().toString());
        assertEquals(View.GONE, row(main, 3).zhenrenImg.getVisibility());

        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefresh);
        // autoLoadMore returns true when it starts a load. The wait also requires isLoading to be
        // false, so the checks run only after the load has finished; the refresh wait does the
        // same with isRefreshing.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> list(main).getAdapter().getItemCount() == 33 && !refresh.isLoading());
        assertTrue(refresh.autoRefresh());
        waitUntil(() -> list(main).getAdapter().getItemCount() == 30 && !refresh.isRefreshing());
    }

    @Test
    public void vipGateHidesTheListUntilTheServerReportsANobleGrade() {
        // Putting otherNearbyNeedVip = 1 in the cache before the page opens turns the gate on for
        // both sign-ins below.
        CacheManager.getInstance().put("otherNearbyNeedVip", 1);
        MainActivity alice = openMain("13800000001", "pass1001");
        View needVip = alice.findViewById(R.id.layoutNeedVip);
        // The gate appears only after the server answers, so the test polls for it. The list stays
        // empty while the gate shows.
        waitUntil(() -> needVip.getVisibility() == View.VISIBLE);
        assertEquals(0, list(alice).getAdapter().getItemCount());

        MainActivity carol = openMain("13800000003", "pass1003");
        waitUntil(() -> list(carol).getAdapter().getItemCount() == 30);
        assertEquals(View.GONE, carol.findViewById(R.id.layoutNeedVip).getVisibility());
        // The second account's cached UserInfo reports nobleGrade 2; for that account the gate
        // stays gone and the list fills.
        assertEquals(2, CacheManager.getInstance().get("UserInfo", ApiUserInfo.class).nobleGrade);
    }

    @Test
    public void rowsOpenTheProfileAndTheChatAndChooseChatGoesByRole() {
        MainActivity evan = openMain("13800000005", "pass1005");
        // This account sees only 3 rows, so position 1 lies within the first layout.
        waitUntil(() -> list(evan).getAdapter().getItemCount() == 3);
        ItemOnliceUserBinding carol = row(evan, 1);
        assertEquals("Carol", carol.tvName.getText().toString());
        click(carol.layoutInfo);
        Intent profile = nextStarted();
        assertEquals(HomePageActivity.class.getName(), profile.getComponent().getClassName());
        // The profile and chat intents both carry the row's user id as a long extra. The default 0
        // makes a missing extra fail the check.
        assertEquals(1003L, profile.getLongExtra("userId", 0));
        click(carol.ivMessage);
        Intent chat = nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1003L, chat.getLongExtra("userId", 0));
        assertEquals("Carol", chat.getStringExtra("title"));

        // The same control opens a different page per account: FirstLoveRobManActivity for the
        // first account, FirstLoveRobWomanActivity for the second.
        click(evan.findViewById(R.id.layoutChooseChat));
        assertEquals(FirstLoveRobManActivity.class.getName(), nextStarted().getComponent().getClassName());
        MainActivity anchor = openMain("13800000003", "pass1003");
        click(anchor.findViewById(R.id.layoutChooseChat));
        assertEquals(FirstLoveRobWomanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    public static class Requests {
        final List<String> texts = new ArrayList<>();

        @Subscribe
        public void onChatRequest(ChatRequestEvent event) {
            texts.add(event.content);
        }
    }

    @Test
    public void meetOpensTheRankingWithTheRequestAndRequestChatPlacesAPushCall() {
        MainActivity main = openMain("13800000001", "pass1001");
        Requests requests = new Requests();
        EventBus.getDefault().register(requests);
        // Unregistering in finally keeps the subscriber off the default bus even if the click
        // throws, so later tests do not feed it events.
        try {
            click(main.findViewById(R.id.layoutMeet));
        } finally {
            EventBus.getDefault().unregister(requests);
        }
        assertEquals(RankActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The click posted exactly one event, and its content equals the text shown in
        // tvRequestChat.
        assertEquals(List.of(((TextView) main.findViewById(R.id.tvRequestChat)).getText().toString()), requests.texts);

        // Without the call permissions the system is asked and nothing opens yet.
        click(main.findViewById(R.id.layoutRequestChat));
        ShadowActivity shadow = shadowOf(main);
        // The permission request may come from a posted step, so the test waits for it.
        waitUntil(() -> shadow.getLastRequestedPermission() != null);
        assertEquals(List.of(CALL_PERMISSIONS), List.of(shadow.getLastRequestedPermission().requestedPermissions));
        // Under Robolectric the permission request also appears as a started activity with this
        // action. Consuming it empties the queue, and the next line checks that no call page
        // opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With all four permissions granted, the second click skips the request and opens the call
        // page directly.
        shadowOf(app).grantPermissions(CALL_PERMISSIONS);
        click(main.findViewById(R.id.layoutRequestChat));
        Intent call = nextStarted();
        assertEquals(SingleVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(2, call.getIntExtra("TYPE", 0));
        // backend.main.pushChats, keyed by 1001, holds what the server recorded for this call. Its
        // session id and two configuration strings must match what the app stored in RoomState and
        // in the cache.
        JSONObject placed = backend.main.pushChats.get(1001L);
        assertEquals(placed.getLongValue("sessionId"), RoomState.sessionId);
        assertEquals(placed.getString("pushMusic"), CacheManager.getInstance().get("pushMusic", ""));
        assertEquals(placed.getString("oooAskWait"), CacheManager.getInstance().get("oooAskWait", ""));
    }

    @Test
    public void openVipShowsTheWebPageAndGpsWarningAsksForLocationUntilItIsOn() {
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned off before the page opens, so the warning shows from the start.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = openMain("13800000001", "pass1001");
        click(main.findViewById(R.id.tvOpenVip));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The VIP page URL carries the user id and the current session token as query parameters.
        assertEquals("http://127.0.0.1:47123/h5/vip.html?_uid_=1001&_token_=" + UserSession.getToken(), web.getStringExtra("webUrl"));

        View warning = main.findViewById(R.id.layoutGpsWarning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        click(warning);
        // The warning opens location settings for a result. Both results below are
        // RESULT_CANCELED, so the warning's state follows the location settings, not the result
        // code.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("location still off", View.VISIBLE, warning.getVisibility());

        // Location and the GPS provider are both turned on before the second result arrives.
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, warning.getVisibility());
        assertFalse(main.isFinishing());
        // After the warning goes away, the page stays open and keeps its first fragment.
        assertNotNull(main.getSupportFragmentManager().getFragments().get(0));
    }
}
