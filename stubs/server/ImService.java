/*
 * Part of the backend stand-in (see BackendServer): the IM server. Clients log in on the WebSocket
 * with frame 9000, keep it alive with 9999, leave with 9003 and send with 1103; the addressee gets
 * the updated conversation as frame 1046. The /app/v1 HTTP API reads and changes the same
 * conversations and messages.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

class ImService {
    final Map<String, WebSocket> sessions = new HashMap<>();
    /** Every connection that is open, logged in or not. */
    final Set<WebSocket> open = new HashSet<>();
    /** Every frame the clients sent, in order. */
    final List<JSONObject> frames = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    /** Conversations by "owner_peer"; each holds the owner's unread count and pin. */
    final Map<String, JSONObject> conversations = new HashMap<>();
    private final Set<String> hidden = new HashSet<>();

    synchronized void reset() {
        sessions.clear();
        open.clear();
        frames.clear();
        messages.clear();
        conversations.clear();
        hidden.clear();
    }

    MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (ImService.this) {
                    open.add(webSocket);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                frame(webSocket, JSON.parseObject(text));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                leave(webSocket);
                webSocket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                leave(webSocket);
            }
        });
    }

    private synchronized void leave(WebSocket webSocket) {
        sessions.values().remove(webSocket);
        open.remove(webSocket);
    }

    private synchronized void frame(WebSocket webSocket, JSONObject frame) {
        frames.add(frame);
        JSONObject header = frame.getJSONObject("messageHeader");
        String userId = header.getString("userId");
        switch (header.getIntValue("command")) {
            case 9000:
                sessions.put(userId, webSocket);
                break;
            case 9003:
                sessions.remove(userId, webSocket);
                break;
            case 1103:
                if (webSocket.equals(sessions.get(userId))) {
                    send(userId, JSON.parseObject(frame.getString("messagePack")));
                }
                break;
            default:
                break;
        }
    }

    /** Stores the message, updates both sides' conversations and pushes the addressee's. */
    private void send(String fromId, JSONObject content) {
        String toId = content.getString("toId");
        JSONObject message = new JSONObject().fluentPut("messageKey", content.getString("messageKey"))
                .fluentPut("timestamp", content.getLongValue("messageTime"))
                .fluentPut("elemType", content.getIntValue("elemType"))
                .fluentPut("content", content.getString("messageBody"))
                .fluentPut("customData", content.getString("customData"))
                .fluentPut("fromId", fromId).fluentPut("toId", toId);
        messages.add(message);
        conversation(fromId, toId).put("lastMessage", message);
        JSONObject received = conversation(toId, fromId);
        received.put("lastMessage", message);
        received.put("unreadCount", received.getIntValue("unreadCount") + 1);
        WebSocket socket = sessions.get(toId);
        if (socket != null) {
            socket.send(new JSONObject().fluentPut("command", 1046)
                    .fluentPut("data", dto(received).toJSONString()).toJSONString());
        }
    }

    private JSONObject conversation(String owner, String peer) {
        return conversations.computeIfAbsent(owner + "_" + peer, id -> new JSONObject()
                .fluentPut("conversationId", id).fluentPut("conversationType", 1)
                .fluentPut("fromId", owner).fluentPut("toId", peer)
                .fluentPut("isTop", 0).fluentPut("unreadCount", 0));
    }

    /** The conversation as ImConversationDTO, its last message as ImMessageDTO. */
    private static JSONObject dto(JSONObject conversation) {
        JSONObject dto = (JSONObject) conversation.clone();
        JSONObject last = conversation.getJSONObject("lastMessage");
        if (last != null) {
            dto.put("lastMessage", message(last, conversation.getIntValue("unreadCount") == 0 ? 1 : 0));
        }
        return dto;
    }

    private static JSONObject message(JSONObject message, int readFlag) {
        JSONObject dto = (JSONObject) message.clone();
        dto.remove("fromId");
        dto.remove("toId");
        return dto.fluentPut("readFlag", readFlag);
    }

    synchronized MockResponse http(String path, String uid, Map<String, String> form) {
        switch (path) {
            case "/app/v1/user/getLoginStatus":
                return BackendServer.ok(new JSONObject().fluentPut("value", sessions.containsKey(uid) ? 1 : 0));
            case "/app/v1/conversation/getConversationList": {
                List<JSONObject> list = owned(uid);
                list.sort(Comparator.<JSONObject>comparingInt(c -> -c.getIntValue("isTop"))
                        .thenComparingLong(c -> -c.getJSONObject("lastMessage").getLongValue("timestamp")));
                JSONArray page = new JSONArray();
                for (JSONObject c : page(list, form)) {
                    page.add(dto(c));
                }
                return BackendServer.okArr(page);
            }
            case "/app/v1/conversation/getTotalUnreadMessageCount":
                return BackendServer.ok(new JSONObject().fluentPut("value",
                        owned(uid).stream().mapToInt(c -> c.getIntValue("unreadCount")).sum()));
            case "/app/v1/conversation/markMessageAsRead":
                return update(conversations.get(uid + "_" + form.get("toId")), "unreadCount", 0);
            case "/app/v1/conversation/markAllMessageAsRead":
                owned(uid).forEach(c -> c.put("unreadCount", 0));
                return BackendServer.ok(new JSONObject());
            case "/app/v1/conversation/pinConversation":
                return update(ownedById(uid, form.get("conversationId")), "isTop", Integer.parseInt(form.get("isTop")));
            case "/app/v1/conversation/deleteConversation":
                return remove(conversations.get(uid + "_" + form.get("toId")));
            case "/app/v1/conversation/deleteConversationById":
                return remove(ownedById(uid, form.get("conversationId")));
            case "/app/v1/conversation/deleteAllConversation":
                owned(uid).forEach(this::remove);
                return BackendServer.ok(new JSONObject());
            case "/app/v1/message/getHistoryMessageList": {
                String peer = form.get("toId");
                List<JSONObject> history = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    JSONObject m = messages.get(i);
                    boolean between = uid.equals(m.getString("fromId")) && peer.equals(m.getString("toId"))
                            || peer.equals(m.getString("fromId")) && uid.equals(m.getString("toId"));
                    if (between && !hidden.contains(uid + "_" + m.getString("messageKey"))) {
                        history.add(m);
                    }
                }
                JSONArray page = new JSONArray();
                for (JSONObject m : page(history, form)) {
                    page.add(message(m, 1));
                }
                return BackendServer.okArr(page);
            }
            case "/app/v1/message/deleteMessageFromLocalStorage":
                return BackendServer.ok(hidden.add(uid + "_" + form.get("messageKey")));
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private List<JSONObject> owned(String uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : conversations.values()) {
            if (uid.equals(c.getString("fromId"))) {
                list.add(c);
            }
        }
        return list;
    }

    private JSONObject ownedById(String uid, String conversationId) {
        JSONObject c = conversations.get(conversationId);
        return c != null && uid.equals(c.getString("fromId")) ? c : null;
    }

    private static MockResponse update(JSONObject conversation, String key, int value) {
        if (conversation == null) {
            return BackendServer.fail("会话不存在");
        }
        conversation.put(key, value);
        return BackendServer.ok(new JSONObject());
    }

    private MockResponse remove(JSONObject conversation) {
        if (conversation == null || conversations.remove(conversation.getString("conversationId")) == null) {
            return BackendServer.fail("会话不存在");
        }
        return BackendServer.ok(new JSONObject());
    }

    /** The 1-based page pageIndex of pageSize items. */
    private static <T> List<T> page(List<T> list, Map<String, String> form) {
        int size = Integer.parseInt(form.getOrDefault("pageSize", "20"));
        int from = Math.max(0, Integer.parseInt(form.getOrDefault("pageIndex", "1")) - 1) * size;
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }
}
