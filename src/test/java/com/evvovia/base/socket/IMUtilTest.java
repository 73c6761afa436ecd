/*
 * Tests the IM layer against the backend server through two clients: the app, signed in as 1001,
 * and a raw OkHttp WebSocket that logs in as peer 1003. The peer sends frames that the app turns
 * into greenrobot EventBus posts, which the subscriber methods collect in events, or into calls on
 * registered receivers. Frames the backend pushes to the peer are parsed into peerFrames. Setup
 * must end with both users online on the backend before any test runs, and teardown unregisters
 * from the bus and closes the peer.
 */
package com.evvovia.base.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import app.lib.common.core.UserSession;
import app.lib.common.event.UserNoticeEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.AppTestBase;
import com.evvovia.buschatroom.modelvo.AppChatFamilyMsgTopVO;
import com.evvovia.buschatroom.socketmsg.IMRcvChatFamilyMsg;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.buscommon.modelvo.AppJoinChatRoomMsgVO;
import com.evvovia.buscommon.socketmsg.IMRcvPublicLiveSend;
import com.quaviren.imsdk.YLIMManager;
import com.quaviren.imsdk.bean.ImConversationDTO;
import com.quaviren.imsdk.bean.ImMessageDTO;
import com.quaviren.imsdk.http.HttpApiCallBack;
import com.quaviren.imsdk.http.HttpApiCallBackArr;
import com.quaviren.imsdk.http.ImHttpClient;
import com.quaviren.imsdk.http.bean.HttpNone;
import com.quaviren.imsdk.http.bean.SingleInteger;
import com.quaviren.imsdk.httpApi.HttpApiImConversation;
import com.quaviren.imsdk.httpApi.HttpApiImMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The IM jobs: the socket session, incoming and outgoing messages, and the IM HTTP API. */
public class IMUtilTest extends AppTestBase {
    /**
     * Written from whichever thread posts to the bus while waitUntil reads on the test thread, so
     * a copy-on-write list keeps iteration and size checks consistent.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    /**
     * OkHttp calls the listener on its own thread, which is why this list is copy-on-write too.
     */
    private final List<JSONObject> peerFrames = new CopyOnWriteArrayList<>();
    private WebSocket peer;

    /**
     * With the default thread mode the subscriber runs on the posting thread, so the message is
     * recorded as soon as the app posts it.
     */
    @Subscribe
    public void onMessage(ImMessage message) {
        events.add(message);
    }

    @Subscribe
    public void onNotice(UserNoticeEvent notice) {
        events.add(notice);
    }

    @Before
    public void signInAndConnect() throws Exception {
        // Registering before sign-in means no event posted during login or while the socket
        // connects is lost.
        EventBus.getDefault().register(this);
        allowSocketCheck();
        signIn("13800000001", "pass1001");
        // The app's socket must be online before the peer connects, so the backend then counts
        // exactly two sockets, which aQuickSecondInitLeavesOneConnection relies on.
        waitUntil(() -> backend.imOnline("1001"));
        peer = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://127.0.0.1:47123/ws").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        peerFrames.add(JSON.parseObject(text));
                    }
                });
        // A command-9000 frame with no pack is a login; the backend marks 1003 online once it
        // arrives.
        peer.send(frame(9000, "1003", null));
        waitUntil(() -> backend.imOnline("1003"));
    }

    @After
    public void closePeer() {
        EventBus.getDefault().unregister(this);
        // Close code 1000 is the WebSocket normal closure.
        peer.close(1000, null);
    }

    /** checkSocket works at most every five seconds; this opens the window again. */
    private static void allowSocketCheck() throws ReflectiveOperationException {
        // Zeroing the last check time puts it far in the past, so the next checkSocket is not held
        // back by the five-second limit.
        Field lastCheck = IMUtil.class.getDeclaredField("getLoginStatusTime");
        lastCheck.setAccessible(true);
        lastCheck.setLong(null, 0);
    }

    /**
     * The pack travels as a JSON string inside the outer object, not a nested object; for example
     * a pack {"a":1} is sent as "messagePack":"{\"a\":1}", while a null pack stays JSON null.
     */
    private static String frame(int command, String userId, JSONObject pack) {
        JSONObject header = new JSONObject().fluentPut("command", command).fluentPut("userId", userId)
                .fluentPut("appId", 1000).fluentPut("clientType", 3).fluentPut("version", 1);
        return new JSONObject().fluentPut("messageHeader", header)
                .fluentPut("messagePack", pack == null ? null : pack.toJSONString()).toJSONString();
    }

    /** The peer 1003 sends 1001 a message of elemType 1 (body) or 2 (customData). */
    private void peerSends(String key, int elemType, String body, String customData) {
        // Command 1103 carries one message from 1003 to 1001; the key lets tests spot duplicates
        // and look messages up later.
        peer.send(frame(1103, "1003", new JSONObject().fluentPut("fromId", "1003").fluentPut("toId", "1001")
                .fluentPut("messageKey", key).fluentPut("messageTime", System.currentTimeMillis())
                .fluentPut("elemType", elemType).fluentPut("messageBody", body).fluentPut("customData", customData)));
    }

    /**
     * The message body the app reads: senderId and a jsonMsg whose messageType picks the kind, so
     * sender 1003 with type 1 arrives as an ImMessage while sender 111 with type 1001 arrives as a
     * UserNoticeEvent.
     */
    private static String textMessage(long senderId, int messageType) {
        return new JSONObject().fluentPut("senderId", senderId).fluentPut("receiverId", 1001)
                .fluentPut("chat_UGID", 1003).fluentPut("sender_UGID", 1003)
                .fluentPut("jsonMsg", new JSONObject().fluentPut("messageType", messageType).fluentPut("content", "hi"))
                .toJSONString();
    }

    @Test
    public void socketLogsInKeepsAliveReconnectsAndLogsOut() throws Exception {
        // Index 0 is the app's own login, since it connected before the peer did.
        JSONObject login = backend.imFrames(9000).get(0).getJSONObject("messageHeader");
        assertEquals("1001", login.getString("userId"));
        assertEquals(1000, login.getIntValue("appId"));
        assertEquals(3, login.getIntValue("clientType"));

        // The heartbeat is run once by hand through the socket thread's field rather than waiting
        // for its timer, so exactly one command-9999 frame is expected.
        Field thread = YLIMManager.class.getDeclaredField("mInitSocketThread");
        thread.setAccessible(true);
        ((YLIMManager.InitSocketThread) thread.get(YLIMManager.getInstance())).heartBeatRunnable.run();
        waitUntil(() -> backend.imFrames(9999).size() == 1);

        // The backend drops 1001's session; checkSocket must notice and log in again, which makes
        // two login frames from 1001 in all.
        backend.dropImSession("1001");
        allowSocketCheck();
        IMUtil.checkSocket();
        waitUntil(() -> backend.imOnline("1001"));
        assertEquals(2, backend.imFrames(9000).stream().filter(f -> "1001".equals(f.getJSONObject("messageHeader").getString("userId"))).count());

        // Disconnecting sends one command-9003 frame, and afterwards the manager reports no live
        // socket.
        IMUtil.disConnect();
        waitUntil(() -> !backend.imOnline("1001"));
        assertEquals(1, backend.imFrames(9003).size());
        assertFalse(YLIMManager.getInstance().checkWebSocket());
    }

    @Test
    public void aQuickSecondInitLeavesOneConnection() {
        // Two sockets: the app's and the peer's. After two back-to-back inits the backend has seen
        // three logins from 1001 (sign-in plus two), yet the socket count settles back at two, so
        // the extra connections do not stay open.
        assertEquals(2, backend.imSockets());
        IMUtil.initImManager(app, new SocketConfig());
        IMUtil.initImManager(app, new SocketConfig());
        waitUntil(() -> backend.imFrames(9000).stream().filter(f -> "1001".equals(f.getJSONObject("messageHeader").getString("userId"))).count() == 3);
        waitUntil(() -> backend.imSockets() == 2);
        assertTrue(backend.imOnline("1001"));
    }

    @Test
    public void incomingFramesReachEventBusOnceAndCustomOnesTheirReceivers() {
        // The frame's messageKey becomes msgCId and the first unread message counts 1; the phone
        // also vibrates.
        peerSends("k1", 1, textMessage(1003, 1), null);
        waitUntil(() -> events.size() == 1);
        ImMessage message = (ImMessage) events.get(0);
        assertEquals(1003, message.senderId);
        assertEquals("k1", message.msgCId);
        assertEquals(1, message.unreadCount);
        assertEquals("hi", message.jsonMsg.getString("content"));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        // Resending k1 must not post again, and k2 from sender 111 with type 1001 comes out as a
        // UserNoticeEvent, so events reaches two, not three.
        peerSends("k1", 1, textMessage(1003, 1), null);
        peerSends("k2", 1, textMessage(111, 1001), null);
        waitUntil(() -> events.size() == 2);
        assertTrue(events.get(1) instanceof UserNoticeEvent);
        assertEquals("k2", ((UserNoticeEvent) events.get(1)).message.msgCId);

        List<String> received = new ArrayList<>();
        // Custom frames (elemType 2) name a rootType and subType; the app calls the subType method
        // on receivers of the matching type, passing fields parsed from content, e.g. sessionID 55
        // becomes roomId 55 in onRoomBan.
        IMUtil.addReceiver("room", new IMRcvChatFamilyMsg() {
            public void sendJoinRoomMsg(AppJoinChatRoomMsgVO vo) { received.add("join"); }
            public void sendLocalTyrantJoinRoomMsg(AppJoinChatRoomMsgVO vo) { received.add("tyrant"); }
            public void sendTopMsgToFamily(AppChatFamilyMsgTopVO vo) { received.add("top"); }
            public void sendFamilyFirstUser(long familyId, String avatar) { received.add(familyId + " " + avatar); }
        });
        IMUtil.addReceiver("room", new IMRcvPublicLiveSend() {
            public void onRoomVipSeats(String avatars, int needToBuy) { received.add(avatars + " " + needToBuy); }
            public void onSimpleMsgRoom(ApiSimpleMsgRoom msg) { }
            public void onSimpleMsgAll(ApiSimpleMsgRoom msg) { }
            public void onMsgAll(ApiGiftSender msg) { }
            public void onMsgAllForBroadCast(long roomId, ApiSimpleMsgRoom msg) { }
            public void onUserBan(long duration, String content) { }
            public void onMonitoringTip(int duration, String content) { }
            public void onRoomBan(long roomId, String content) { received.add("ban " + roomId + " " + content); }
        });
        peerSends("k3", 2, null, custom("ChatFamilyMsg", "sendFamilyFirstUser", "{\"familyId\":7,\"contributionFirstAvatar\":\"a.png\"}"));
        peerSends("k4", 2, null, custom("PublicLiveSend", "onRoomVipSeats", "{\"vipSeatsAvatar\":\"x.png,y.png\",\"needToBuy\":1}"));
        peerSends("k5", 2, null, custom("PublicLiveSend", "onRoomBan", "{\"sessionID\":55,\"banInfo\":\"违规\"}"));
        waitUntil(() -> received.size() == 3);
        assertEquals("7 a.png", received.get(0));
        assertEquals("x.png,y.png 1", received.get(1));
        assertEquals("ban 55 违规", received.get(2));

        // After removal k6 must reach no receiver; k7 is a plain message sent after it on the same
        // socket, so once k7's event arrives k6 has been handled and received staying at three is
        // meaningful.
        IMUtil.removeReceiver("room");
        peerSends("k6", 2, null, custom("ChatFamilyMsg", "sendJoinRoomMsg", "{}"));
        peerSends("k7", 1, textMessage(1003, 1), null);
        waitUntil(() -> events.size() == 3);
        assertEquals(3, received.size());
    }

    private static String custom(String rootType, String subType, String content) {
        return new JSONObject().fluentPut("rootType", rootType).fluentPut("subType", subType)
                .fluentPut("content", content).toJSONString();
    }

    @Test
    public void sentTextReachesTheAddresseesSocket() {
        // The returned key is the message key; the backend pushes the peer a command-1046 frame
        // whose conversation is seen from the peer's side, so fromId is 1003, toId 1001 and unread
        // 1.
        String key = YLIMManager.getInstance().sendC2CTextMessage(textMessage(1001, 1), "1003");
        waitUntil(() -> !peerFrames.isEmpty());
        JSONObject frame = peerFrames.get(0);
        assertEquals(1046, frame.getIntValue("command"));
        ImConversationDTO conversation = JSON.parseObject(frame.getString("data"), ImConversationDTO.class);
        assertEquals("1003", conversation.fromId);
        assertEquals("1001", conversation.toId);
        assertEquals(1, conversation.unreadCount);
        assertEquals(key, conversation.lastMessage.messageKey);
        assertEquals(1001, JSON.parseObject(conversation.lastMessage.content).getLongValue("senderId"));
    }

    /** Calls the API with the signed-in session and waits for its answer. */
    private <T> T call(Consumer<HttpApiCallBack<T>> api) {
        // The code starts at -2 to mean no answer yet; any answer ends the wait and only 1 passes
        // the check, with the answer's payload returned.
        List<T> result = new ArrayList<>();
        int[] code = {-2};
        api.accept((c, msg, ret) -> { code[0] = c; result.add(ret); });
        waitUntil(() -> code[0] != -2);
        assertEquals(1, code[0]);
        return result.get(0);
    }

    private List<ImConversationDTO> conversations() {
        List<List<ImConversationDTO>> result = new ArrayList<>();
        // Asks for page 1 of 20 conversations and keeps the list whatever the result code.
        HttpApiImConversation.getConversationList(1, 20, ImHttpClient.getAppId(), uid(), token(),
                (HttpApiCallBackArr<ImConversationDTO>) (c, msg, list) -> result.add(list));
        waitUntil(() -> !result.isEmpty());
        return result.get(0);
    }

    private static String uid() {
        return String.valueOf(UserSession.getUid());
    }

    private static String token() {
        return UserSession.getToken();
    }

    @Test
    public void imHttpApiAnswersFromTheMessagesItHasSeen() {
        int appId = ImHttpClient.getAppId();
        // Two messages from the same peer give one conversation with k2 as last and two unread;
        // marking read brings unread to 0 and pinning sets isTop to 1.
        peerSends("k1", 1, textMessage(1003, 1), null);
        peerSends("k2", 1, textMessage(1003, 1), null);
        waitUntil(() -> events.size() == 2);

        List<ImConversationDTO> list = conversations();
        assertEquals(1, list.size());
        assertEquals("1003", list.get(0).toId);
        assertEquals("k2", list.get(0).lastMessage.messageKey);
        SingleInteger unread = call((HttpApiCallBack<SingleInteger> cb) -> HttpApiImConversation.getTotalUnreadMessageCount(appId, uid(), token(), cb));
        assertEquals(2, unread.value);
        call((HttpApiCallBack<HttpNone> cb) -> HttpApiImConversation.markMessageAsRead("1003", appId, uid(), token(), cb));
        assertEquals(0, call((HttpApiCallBack<SingleInteger> cb) -> HttpApiImConversation.getTotalUnreadMessageCount(appId, uid(), token(), cb)).value);
        call((HttpApiCallBack<HttpNone> cb) -> HttpApiImConversation.pinConversation(list.get(0).conversationId, 1, appId, uid(), token(), cb));
        assertEquals(1, conversations().get(0).isTop);

        // After k1 is deleted, history holds only k2.
        assertTrue(call((HttpApiCallBack<Boolean> cb) -> HttpApiImMessage.deleteMessageFromLocalStorage("k1", appId, uid(), token(), cb)));
        List<List<ImMessageDTO>> history = new ArrayList<>();
        HttpApiImMessage.getHistoryMessageList("1003", 1, 20, appId, uid(), token(), (c, msg, messages) -> history.add(messages));
        waitUntil(() -> !history.isEmpty());
        assertEquals(1, history.get(0).size());
        assertEquals("k2", history.get(0).get(0).messageKey);

        // Deleting the conversation removes only 1001's side, keyed 1001_1003; the peer's
        // 1003_1001 stays.
        call((HttpApiCallBack<HttpNone> cb) -> HttpApiImConversation.deleteConversationById(list.get(0).conversationId, appId, uid(), token(), cb));
        assertTrue(conversations().isEmpty());
        assertNull(backend.imConversation("1001_1003"));
        assertNotNull(backend.imConversation("1003_1001"));
    }
}
