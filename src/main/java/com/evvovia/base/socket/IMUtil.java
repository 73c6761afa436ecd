/*
 * Keeps the app's IM connection alive and routes incoming IM messages to the rest of the app.
 * addReceiver registers a receiver under a group key and its message type, and it also runs
 * checkSocket, which runs no more than once per checkIntervalTime (5000 ms). checkSocket
 * reconnects when the socket is closed or when the login-status call reports a value other than 1.
 * reConnect starts the SDK and installs a WebSocket callback: text messages are parsed into
 * ImMessage and posted on EventBus, while custom messages are dispatched by rootType to every
 * receiver registered for that type. All state is static and shared by every caller;
 * removeReceiver, removeAllReceiver and disConnect undo the registrations.
 */
package com.evvovia.base.socket;

import app.lib.common.cache.CacheManager;
import app.lib.common.core.UserSession;
import app.lib.common.event.UserNoticeEvent;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.quaviren.imsdk.YLIMManager;
import com.quaviren.imsdk.bean.ImConversationDTO;
import com.quaviren.imsdk.bean.ImMessageDTO;
import com.quaviren.imsdk.http.HttpApiCallBack;
import com.quaviren.imsdk.http.bean.SingleInteger;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.OaidHelper;
import com.evvovia.util.utils.VibrateUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class IMUtil {

    public static final String TAG = "IMUtil";
    /**
     * Field names read from the JSON in a custom message's customData: rootType selects receivers
     * by message type, while subType and content are handed to each of those receivers.
     */
    private static final String ROOT_TYPE = "rootType";
    private static final String SUB_TYPE = "subType";
    private static final String CONTENT = "content";
    /**
     * Three registries share one composite key, groupKey + "_" + msgType. msgTypeMap maps a type
     * to its keys, groupMap maps a group to its keys, and groupMsgTypeMap maps a key to its
     * receiver. Keep all three in step.
     */
    private static Map<String,Set<String>> msgTypeMap = new HashMap<>();
    private static Map<String,Set<String>> groupMap = new HashMap<>();
    private static Map<String,IMReceiver> groupMsgTypeMap = new HashMap<>();
    /**
     * Cleared by disConnect; initImManager only writes it to the log.
     */
    private static boolean sdkInited = false;
    private Context mContext;
    /**
     * Message IDs gathered up to the last message whose handling reached the end of onMessage; a
     * new message whose ID is in this set is dropped as a repeat.
     */
    private static Set<String> previousMsgIdSet = new HashSet<>();
    /**
     * IDs collected since that point: onMessage adds each ID before handling the message, and on
     * reaching the end it moves them into previousMsgIdSet. Early returns skip that move, so this
     * set keeps growing until some message completes.
     */
    private static Set<String> currentMsgIdSet = new HashSet<>();
    /**
     * Time in ms of the last checkSocket run that got past the throttle; with checkIntervalTime
     * 5000, a call at 12000 after a run at 8000 is skipped, because 4000 is not more than 5000.
     */
    private static long getLoginStatusTime = 0;
    private static long checkIntervalTime = 5000;
    /**
     * Filled by the OaidHelper callback set up in init, then passed to initSDK.
     */
    private static String mOAID;

    /**
     * Builds the key groupKey + "_" + msgType (for example "home" and "gift" give "home_gift") and
     * files it in all three registries. A second receiver with the same group and type replaces
     * the first in groupMsgTypeMap, and the sets ignore the repeated key. Each registration also
     * gives checkSocket a chance to run.
     */
    public static void addReceiver(String groupKey, IMReceiver receiver) {
        checkSocket();
        String msgType = receiver.getMsgType();
        String key = groupKey + "_" + msgType;
        msgTypeMapPut(msgType, key);
        groupMapPut(groupKey, key);
        groupMsgTypeMap.put(key, receiver);
    }

    /**
     * Returns at once unless more than checkIntervalTime ms have passed since the last run. The
     * timestamp is updated before the login test, so a run made while logged out still blocks the
     * next five seconds.
     */
    public static void checkSocket() {
        Log.i(TAG,"——————————————————checkSocket 进入1");
        long nowTime = System.currentTimeMillis();
        if(nowTime - getLoginStatusTime > checkIntervalTime) {
            Log.i(TAG,"——————————————————checkSocket 进入2");
            getLoginStatusTime = nowTime;
            // Only a logged-in user, meaning a positive uid and a non-empty token, is checked.
            if(UserSession.getUid() > 0 && !TextUtils.isEmpty(UserSession.getToken())) {
                Log.i(TAG,"——————————————————checkSocket 进入3");
                // A closed socket triggers a full reConnect with settings read from SocketConfig;
                // an open socket is checked against the server's login status instead.
                if(!YLIMManager.getInstance().checkWebSocket()) {
                    reConnect(ApplicationUtil.getApplication(),new com.evvovia.base.socket.SocketConfig());
                } else {
                    YLIMManager.getInstance().getLoginStatus(new HttpApiCallBack<SingleInteger>() {
                        @Override
                        public void onHttpRet(int code, String retMsg, SingleInteger retModel) {
                            Log.i(TAG,"——————————————————getLoginStatus code=" + code + ",retModel=" + JSON.toJSONString(retModel));
                            // Reconnects only when the call returns code 1 with a non-null model
                            // whose value is not 1; any other code, or a null model, leaves the
                            // connection as it is.
                            if(code == 1) {
                                if(retModel != null && retModel.value != 1) {
                                    Log.i(TAG,"——————————————————用户离线");
                                    IMUtil.reConnect(ApplicationUtil.getApplication(),new com.evvovia.base.socket.SocketConfig());
                                } else {
                                    Log.i(TAG,"——————————————————用户在线");
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Shuts the SDK down and forgets both the duplicate-tracking IDs and all receivers, so after a
     * later reConnect each receiver has to be added again.
     */
    public static void disConnect() {
        if(YLIMManager.getInstance() != null) {
            YLIMManager.getInstance().unInitSDK();
            sdkInited = false;
            previousMsgIdSet.clear();
            currentMsgIdSet.clear();
            removeAllReceiver();
        }
    }

    /**
     * Removes one key from a group's set and ignores an unknown group; the set stays in groupMap
     * even when it becomes empty.
     */
    public static void groupMapDelete(String groupKey,String key) {
        Set<String> list = groupMap.get(groupKey);
        if(list == null) { return; }
        list.remove(key);
        groupMap.put(groupKey,list);
    }

    /**
     * Creates the group's set on first use, then adds the key; adding the same key twice leaves
     * one copy.
     */
    public static void groupMapPut(String groupKey, String key) {
        Set<String> list = groupMap.get(groupKey);
        if(list == null) {
            list = new HashSet<>();
        }
        list.add(key);
        groupMap.put(groupKey,list);
    }

    /**
     * Asks OaidHelper for the device id; mOAID is set only when the callback runs.
     */
    public static void init(Context context){
        OaidHelper oaidHelper = new OaidHelper(new OaidHelper.OaidCallback() {
            @Override
            public void OnIdGet(@NonNull String oaid) {
                mOAID = oaid;
            }
        });
        oaidHelper.request(context);
    }

    /**
     * Reads the uid, userSig and app id from config and starts the SDK with them; every path
     * returns true.
     */
    public static boolean initImManager(Context context, IGetSocketConfig config) {
        Log.i(TAG,"————————————init initImManager sdkInited=" + sdkInited + " imAppid=" + config.getImAppid());
        String uid = String.valueOf(config.getUID());
        String userSig = config.getUserSig();
        // The id is requested only when none is stored yet, and initSDK gets mOAID as it stands
        // right after that request.
        if (TextUtils.isEmpty(mOAID)) {
            init(context);
        }
        YLIMManager.getInstance().initSDK(context, uid, userSig, config.getImAppid(), mOAID);
        return true;
    }

    /**
     * Removes one composite key from a type's set; as with groupMapDelete, a set that becomes
     * empty stays in the map.
     */
    public static void msgTypeMapDelete(String key,String value) {
        Set<String> list = msgTypeMap.get(key);
        if(list == null) { return; }
        list.remove(value);
        msgTypeMap.put(key,list);
    }

    /**
     * Follows the same pattern as groupMapPut, keyed by message type instead of group.
     */
    public static void msgTypeMapPut(String key,String value) {
        Set<String> list = msgTypeMap.get(key);
        if(list == null) {
            list = new HashSet<>();
        }
        list.add(value);
        msgTypeMap.put(key,list);
    }

    /**
     * Starts the SDK, then installs the callback that handles incoming messages; onOpen and
     * onClosed do nothing.
     */
    public static void reConnect(Context context, IGetSocketConfig config) {
        Log.i(TAG,"————————————IMUtil reConnect 进入");
        initImManager(context, config);
        YLIMManager.getInstance().setWebSocketCallback(new YLIMManager.WebSocketCallback() {
            @Override
            public void onClosed() {
            }

            @Override
            public void onMessage(ImConversationDTO result) {
                // Only the conversation's last message is handled, and its messageKey is the ID
                // used for duplicate checks.
                ImMessageDTO imMessageDTO = result.lastMessage;
                String msgId = imMessageDTO.messageKey;
                // Example: message A completes, so previousMsgIdSet becomes {A} and a second A is
                // dropped here. If B then returns early because its content is empty,
                // currentMsgIdSet becomes {B}; when C completes, previousMsgIdSet becomes {B, C}.
                if (previousMsgIdSet.contains(msgId)) {
                    return;
                }
                currentMsgIdSet.add(msgId);
                int elemType = result.lastMessage.elemType;
                // Type 1 carries a JSON ImMessage in content and type 2 carries routing JSON in
                // customData; any other type goes straight to the ID rotation at the end.
                if (elemType == 1) { //文本消息
                    int unreadCount = result.unreadCount;
                    int readStatus = imMessageDTO.readFlag;
                    String content = imMessageDTO.content;
                    Log.i(TAG,"————————————————————IMUtil onMessage 文本消息，content=" + content);
                    if(TextUtils.isEmpty(content)) {
                        return;
                    }
                    try {
                        ImMessage msgBean = JSON.parseObject(content, ImMessage.class);
                        // Fields not in the JSON are filled from the conversation: the read flag,
                        // the pinned state (true only when isTop == 1), the unread count, and the
                        // message key as msgCId.
                        msgBean.readStatus = readStatus;
                        if(result.isTop == 1) {
                            msgBean.isPinned = true;
                        } else {
                            msgBean.isPinned = false;
                        }
                        msgBean.unreadCount = unreadCount;
                        msgBean.msgCId = imMessageDTO.messageKey;
                        // When chat_UGID equals twice the current uid (for example uid 50 and
                        // chat_UGID 100), it is replaced by sender_UGID.
                        if(msgBean.chat_UGID == UserSession.getUid() * 2) {
                            msgBean.chat_UGID = msgBean.sender_UGID;
                        }
                        Log.i(TAG,"——————————————————IMUtil onMessage 文本消息， imMessage =" + JSON.toJSONString(msgBean));
                        // A message from senderId 111 whose jsonMsg has messageType 1001 goes out
                        // wrapped in UserNoticeEvent, and every other message is posted as the
                        // ImMessage itself. For senderId 111, a null jsonMsg throws, and the catch
                        // below handles it.
                        if(msgBean.senderId == 111 && msgBean.jsonMsg.getIntValue("messageType") == 1001) {
                            boolean userMsgNotice = CacheManager.getInstance().get("userMsgNotice", true);
                            EventBus.getDefault().post(new UserNoticeEvent(msgBean));
                        } else {
                            EventBus.getDefault().post(msgBean);
                            boolean userMsgNotice = CacheManager.getInstance().get("userMsgNotice", true);
                            // The device vibrates only for a message not marked quiet, and only
                            // while the cached userMsgBeep setting, which defaults to true, is on.
                            if(!msgBean.isQuietMsg && CacheManager.getInstance().get("userMsgBeep", true)) {
                                long[] pattern = {200,200,200,200};
                                VibrateUtil.vibrate(ApplicationUtil.getApplication(),pattern,false);
                            }
                        }
                    } catch (Exception e) {
                        // A parse or cast failure drops the message and skips the ID rotation at
                        // the end.
                        Log.i(TAG,"—————————————— IMUtil reConnect 文本消息 error, e=" + e);
                        return;
                    }
                } else if(elemType == 2) { //自定义消息
                    String text = imMessageDTO.customData;
                    Log.i(TAG,"————————————————————IMUtil onMessage 自定义消息，text=" + text);
                    if(TextUtils.isEmpty(text)) {
                        Log.i(TAG,"—————————————— 自定义消息 text=null");
                        return;
                    }

                    try {
                        // rootType, subType and content must be strings, because any other JSON
                        // type fails the cast and lands in the catch.
                        Map<String, Object> map = JSON.parseObject(text,Map.class);
                        String rootType = (String) map.get(ROOT_TYPE);
                        String subType = (String) map.get(SUB_TYPE);
                        Log.i(TAG,"—————————————— 自定义消息 rootType=" + rootType + " subType=" + subType);
                        // A message missing either routing field is ignored and skips the ID
                        // rotation.
                        if(rootType == null || subType == null) {
                            return;
                        }
                        // rootType is matched against each receiver's getMsgType, since
                        // addReceiver files keys by that type, so every receiver of that type in
                        // any group gets the message.
                        Set<String> list = msgTypeMap.get(rootType);
                        if(list == null || list.size() <= 0) {
                            return;
                        }
                        Iterator<String> iterator = list.iterator();
                        while(iterator.hasNext()) {
                            String receiverKey = iterator.next();
                            // A key whose receiver has been removed is skipped.
                            if(TextUtils.isEmpty(receiverKey)) { continue; }
                            IMReceiver receiver = groupMsgTypeMap.get(receiverKey);
                            if(receiver == null) {
                                Log.i(TAG,"—————————————— 自定义消息 receiver=null");
                                continue;
                            }
                            // content is passed on as it is, and it is null when the JSON lacks
                            // it.
                            String content = (String) map.get(CONTENT);
                            Log.i(TAG,"—————————————— 自定义消息 subType=" + subType + ", contentObject=" + content);
                            receiver.onMsg(subType,content);
                        }
                    } catch (Exception e) {
                        Log.i(TAG,"—————————————— IMUtil reConnect 自定义消息 error,e=" + e);
                        return;
                    }
                }

                // The IDs collected since the last completed message become the new duplicate
                // filter.
                previousMsgIdSet.clear();
                previousMsgIdSet.addAll(currentMsgIdSet);
                currentMsgIdSet.clear();
            }

            @Override
            public void onOpen() {
            }
        });
    }

    /**
     * Empties all three registries together, which keeps them in step; disConnect calls it.
     */
    public static void removeAllReceiver() {
        msgTypeMap.clear();
        groupMap.clear();
        groupMsgTypeMap.clear();
    }

    /**
     * The type is what follows groupKey and "_" in the key, as addReceiver built it, e.g.
     * "home_gift" gives "gift".
     */
    public static void removeReceiver(String groupKey) {
        // An unknown group, or one with an empty set, is left untouched.
        Set<String> list = groupMap.get(groupKey); //获取对象
        if(list != null && list.size() > 0) {
            Iterator<String> iterator = list.iterator();
            while(iterator.hasNext()) {
                String key = iterator.next();
                if(key == null) { continue; }
                groupMsgTypeMap.remove(key);
                String msgType = key.substring(groupKey.length() + 1);
                if(!TextUtils.isEmpty(msgType)) {
                    // Only this group's key leaves the type's set, so receivers of the same type
                    // in other groups keep getting messages.
                    msgTypeMapDelete(msgType,key);
                }
            }
            // The group entry is dropped after its keys, so no empty set is left behind for it.
            groupMap.remove(groupKey);
        }
    }

}
