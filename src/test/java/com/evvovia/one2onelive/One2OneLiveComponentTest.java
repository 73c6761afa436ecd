/*
 * Drives SingleVideoActivity under Robolectric and checks its video component. The app, backend,
 * signIn, waitUntil and engineOf members come from LiveTestBase. Each test opens the page, posts
 * events on the singleton EventBus or pushes a room reply through CallHelper, and then inspects
 * the anchor layout's children, the fields of the RtcEngine, and the requests the backend
 * recorded. The cases cover an anchor joining with periodic snapshot reports, a join that always
 * fails, filtering of remote users, the swipe threshold, and swapping the large view.
 */
package com.evvovia.one2onelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lib.common.cache.CacheManager;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.LiveTestBase;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.model.OtmAssisRet;
import com.evvovia.commonview.dialog.CallHelper;
import com.evvovia.livecloud.protocol.VideoEngine;
import com.evvovia.one2onelive.activity.SingleVideoActivity;
import com.evvovia.one2onelive.bean.BigAndSmallBean;
import com.evvovia.one2onelive.view.O2OLiveView;

import core.lib.base.constant.EventIds;
import core.lib.base.util.EventBus;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The video component in its call page, against the backend and engine stand-ins. */
public class One2OneLiveComponentTest extends LiveTestBase {

    /**
     * TYPE 1 selects this call page's mode; setup() takes the activity through create, start and
     * resume so that its components are registered before a test posts anything.
     */
    private SingleVideoActivity open() {
        Intent intent = new Intent(app, SingleVideoActivity.class).putExtra("TYPE", 1);
        return Robolectric.buildActivity(SingleVideoActivity.class, intent).setup().get();
    }

    /**
     * The values here flow into the assertions: the channel is expected as "501", the hangup
     * callId as "77", and the room log's showid as "show501". The single assistant entry, with
     * role 1, carries the host's id and name.
     */
    private static OOOReturn room(long hostId, String hostName) {
        OOOReturn room = new OOOReturn();
        room.roomId = 501;
        room.hostId = hostId;
        room.sessionID = 77;
        room.showid = "show501";
        OtmAssisRet host = new OtmAssisRet();
        host.userId = hostId;
        host.userToRoomRole = 1;
        host.userName = hostName;
        room.otmAssisRetList = Collections.singletonList(host);
        return room;
    }

    private static RelativeLayout anchorLayout(SingleVideoActivity page) {
        return page.findViewById(R.id.layoutO2OLiveAnchor);
    }

    /**
     * The listener appends every payload posted under key and is never unregistered, so it lives
     * on the singleton bus for the rest of the run.
     */
    private static List<Object> listen(String key) {
        List<Object> events = new ArrayList<>();
        EventBus.getInstance().register(key, events::add);
        return events;
    }

    @Test
    public void anchorJoinsShowsItsPreviewAndReportsSnapshotsUntilExit() {
        signIn("13800000001", "pass1001");
        // Enables monitoring with a one-unit interval; after the main looper idles for 3 seconds,
        // at least one snapshot report is expected.
        CacheManager.getInstance().put("haveMonitoring", 1);
        CacheManager.getInstance().put("monitoringInterval", 1);
        SingleVideoActivity page = open();

        CallHelper.getInstance().applyRoomInfo(room(1001, "Alice"));

        // The preview is added asynchronously after the room info arrives, so the test polls until
        // the anchor layout holds exactly one child.
        waitUntil(() -> anchorLayout(page).getChildCount() == 1);
        RtcEngine engine = engineOf(VideoEngine.getInstance());
        // The channel name is the room id as text and the uid is the host id, so here the values
        // are "501" and 1001.
        assertEquals("501", engine.channel);
        assertEquals(1001, engine.uid);
        O2OLiveView preview = (O2OLiveView) anchorLayout(page).getChildAt(0);
        assertNotNull(find(preview, "Alice"));
        assertNotNull(engine.localCanvas);
        waitUntil(() -> !backend.live.roomLogs.isEmpty());
        JSONObject log = backend.live.roomLogs.get(0);
        assertEquals("3", log.getString("step"));
        // The first room log records step "3" with result "成功" ("success").
        assertEquals("成功", log.getString("result"));
        assertEquals("show501", log.getString("showid"));

        // A snapshot each interval, uploaded to the file store and reported for the room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> !backend.live.monitoring.isEmpty());
        JSONObject report = backend.live.monitoring.get(0);
        assertEquals("501", report.getString("roomId"));
        assertEquals("3", report.getString("type"));
        // The uploaded file's URL contains the host id 1001 under type11, and exactly one file
        // must have been stored.
        assertTrue(report.getString("url").startsWith("http://127.0.0.1:47123/files/type11/1001/"));
        assertEquals(1, backend.live.files.size());

        // Exit is handled synchronously: the preview is removed, the engine leaves its channel
        // (channel becomes null) and the page finishes.
        EventBus.getInstance().post(EventIds.EXIT_ROOM, null);
        assertEquals(0, anchorLayout(page).getChildCount());
        assertNull(engine.channel);
        assertTrue(page.isFinishing());
        // Idling five more seconds must not add a report, which shows that exiting stopped the
        // snapshot timer.
        int reports = backend.live.monitoring.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(reports, backend.live.monitoring.size());
    }

    @Test
    public void whenEveryJoinFailsTheCallIsHungUp() throws Exception {
        signIn("13800000001", "pass1001");
        SingleVideoActivity page = open();
        // The process's engine is still in another channel, so each join is refused.
        RtcEngine.create(app, "app-id", new IRtcEngineEventHandler() {
        }).joinChannel(null, "999", "", 5);
        // The listener is registered before LINK_OK is posted so that the hangup event cannot be
        // missed.
        List<Object> hungUp = listen(EventIds.HANGUP_SUCCESS);

        EventBus.getInstance().post(EventIds.LINK_OK, room(1002, "Bob"));

        waitUntil(() -> !hungUp.isEmpty());
        // The hangup is sent with the session id as callId, and the shared call id is reset to 0
        // afterwards.
        assertEquals("77", backend.live.hangups.get(0).getString("callId"));
        assertEquals(0, EventIds.OTM_CALL_ID);
        waitUntil(() -> backend.live.roomLogs.size() == 1);
        // Exactly one room log is written, and its result carries the failure code returned by the
        // refused join.
        assertEquals("失败：-17", backend.live.roomLogs.get(0).getString("result"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void callerSeesTheAnchorsRemoteVideoAndIgnoresOtherUsers() {
        SingleVideoActivity page = open();
        // ANCHOR_USER_ID is static and is set per test; only an ENTER_CHANNEL for that uid adds a
        // view, so uid 1003 leaves the layout empty.
        EventIds.ANCHOR_USER_ID = 1002;

        EventBus.getInstance().post(EventIds.ENTER_CHANNEL, 1003);
        assertEquals(0, anchorLayout(page).getChildCount());

        EventBus.getInstance().post(EventIds.ENTER_CHANNEL, 1002);
        assertEquals(1, anchorLayout(page).getChildCount());
        assertEquals(1002, engineOf(VideoEngine.getInstance()).remoteCanvas.uid);
    }

    @Test
    public void swipesAreReportedOnlyPastFiftyPixels() {
        SingleVideoActivity page = open();
        List<Object> left = listen(EventIds.SWIPE_LEFT);
        List<Object> right = listen(EventIds.SWIPE_RIGHT);

        // Worked cases: 300 to 220 moves 80 px left and counts as left; 100 to 150 moves exactly
        // 50 px and is ignored; 100 to 200 moves 100 px right and counts as right, leaving one
        // event each.
        swipe(anchorLayout(page), 300, 220);
        swipe(anchorLayout(page), 100, 150);
        swipe(anchorLayout(page), 100, 200);

        assertEquals(1, left.size());
        assertEquals(1, right.size());
    }

    @Test
    public void switchVideoPutsTheNewViewLargeAndHandsBackTheOldOne() {
        SingleVideoActivity page = open();
        EventIds.ANCHOR_USER_ID = 1002;
        EventBus.getInstance().post(EventIds.ENTER_CHANNEL, 1002);
        O2OLiveView anchorView = (O2OLiveView) anchorLayout(page).getChildAt(0);
        List<Object> done = listen(EventIds.SWITCH_VIEW_DONE);
        // The new view starts inside a separate small container, so the switch must move it out of
        // that container into the anchor layout.
        RelativeLayout small = new RelativeLayout(page);
        O2OLiveView mine = new O2OLiveView(page);
        small.addView(mine);
        BigAndSmallBean bean = new BigAndSmallBean();
        bean.setLiveView(mine);

        EventBus.getInstance().post(EventIds.SWITCH_VIDEO, bean);

        // After SWITCH_VIDEO the anchor layout holds only the new view, and the SWITCH_VIEW_DONE
        // payload hands back the previous anchor view.
        assertEquals(1, anchorLayout(page).getChildCount());
        assertSame(mine, anchorLayout(page).getChildAt(0));
        assertSame(anchorView, ((BigAndSmallBean) done.get(0)).getLiveView());
    }

    /**
     * Sends only a down and an up event 50 ms apart at y 100, with no move events in between, so
     * the handler must judge the swipe from the two x positions alone.
     */
    private static void swipe(ViewGroup view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /** The text view showing text inside group, or null. */
    private static TextView find(ViewGroup group, String text) {
        // Searches depth-first in child order and returns the first match; contentEquals compares
        // the characters, so a styled CharSequence still matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) group.getChildAt(i)).getText())) {
                return (TextView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                TextView found = find((ViewGroup) group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
