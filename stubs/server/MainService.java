/*
 * Part of the backend stand-in (see BackendServer): the main page's member list, user and anchor
 * info, and 1v1 call requests (push requests to the online anchors, invites). Members are the
 * accounts of data.json with their profiles from main.json, and main.json's other members.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;

public class MainService {
    /** A member's state when free to take a call. */
    private static final int ONLINE = 2;
    private final BackendServer server;
    final Map<Long, JSONObject> members = new TreeMap<>();
    /** Push call requests in progress, by user. */
    public final Map<Long, JSONObject> pushChats = new TreeMap<>();
    /** Invites placed, in order. */
    public final List<JSONObject> invites = new ArrayList<>();
    private JSONObject pushChat;
    private long nextId;

    MainService(BackendServer server) {
        this.server = server;
    }

    void reset() throws IOException {
        JSONObject seed;
        try (InputStream in = MainService.class.getResourceAsStream("main.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        members.clear();
        pushChats.clear();
        invites.clear();
        nextId = 1;
        pushChat = seed.getJSONObject("pushChat");
        for (JSONObject user : server.users.values()) {
            JSONObject member = (JSONObject) user.clone();
            JSONObject profile = seed.getJSONObject("profiles").getJSONObject(user.getString("userId"));
            if (profile != null) {
                member.putAll(profile);
            }
            members.put(member.getLongValue("userId"), member);
        }
        for (Object member : seed.getJSONArray("members")) {
            members.put(((JSONObject) member).getLongValue("userId"), (JSONObject) member);
        }
    }

    /** The answer to a main-page request, or null when path is not one. */
    MockResponse answer(String path, Map<String, String> form) {
        switch (path) {
            case "/api/anchor/getHomeDataList": return homeDataList(form);
            case "/api/user/getUserInfo": return userInfo(members.get(Long.parseLong(form.get("userId"))));
            default: break;
        }
        if (!path.startsWith("/api/user/getMy") && !path.startsWith("/api/oooCall/")) {
            return null;
        }
        JSONObject user = server.signedIn(form);
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        JSONObject me = members.get(user.getLongValue("userId"));
        switch (path) {
            case "/api/user/getMyHeadInfo": return BackendServer.ok(new JSONObject().fluentPut("userInfo", info(me)));
            case "/api/user/getMyAnchor": return BackendServer.ok(new JSONObject().fluentPut("anchorAuditStatus", me.getIntValue("anchorAuditStatus")));
            case "/api/oooCall/addPushChat": return addPushChat(me, Integer.parseInt(form.get("chatType")));
            case "/api/oooCall/addPushChat1": return addPushChat(me, 1);
            case "/api/oooCall/exitPushChat": return pushChats.remove(me.getLongValue("userId")) == null
                    ? BackendServer.fail("没有进行中的速配") : BackendServer.ok(new JSONObject());
            case "/api/oooCall/inviteChat": return inviteChat(me, form);
            default: return null;
        }
    }

    /** The members of the asked sex, city and state (-1 or empty: any), a page of pageSize from page 0. */
    private MockResponse homeDataList(Map<String, String> form) {
        int sex = Integer.parseInt(form.get("sex"));
        int state = Integer.parseInt(form.get("state"));
        String city = form.get("city");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject member : members.values()) {
            if ((sex < 0 || member.getIntValue("sex") == sex) && (state < 0 || member.getIntValue("state") == state)
                    && (city == null || city.isEmpty() || city.equals(member.getString("city")))) {
                found.add(member);
            }
        }
        int pageSize = Integer.parseInt(form.get("pageSize"));
        int from = Math.min(found.size(), Integer.parseInt(form.get("page")) * pageSize);
        JSONArray page = new JSONArray();
        for (JSONObject member : found.subList(from, Math.min(found.size(), from + pageSize))) {
            JSONObject line = new JSONObject().fluentPut("uid", member.get("userId")).fluentPut("userName", member.get("username"));
            for (String key : new String[]{"avatar", "signature", "vocation", "portrait", "age", "height", "role", "whetherEnablePositioningShow"}) {
                line.put(key, member.get(key));
            }
            page.add(line);
        }
        return BackendServer.okArr(page);
    }

    private MockResponse userInfo(JSONObject member) {
        return member == null ? BackendServer.fail("用户不存在") : BackendServer.ok(info(member));
    }

    private static JSONObject info(JSONObject member) {
        JSONObject info = new JSONObject();
        for (String key : new String[]{"userId", "username", "sex", "avatar", "role", "nobleGrade"}) {
            info.put(key, member.get(key));
        }
        return info;
    }

    private MockResponse addPushChat(JSONObject me, int chatType) {
        JSONObject chat = ((JSONObject) pushChat.clone()).fluentPut("sessionId", nextId++).fluentPut("chatType", chatType);
        pushChats.put(me.getLongValue("userId"), chat);
        return BackendServer.ok(chat);
    }

    /** A call costs the callee's price a minute (free when freeMessage is 1) and needs the callee online. */
    private MockResponse inviteChat(JSONObject me, Map<String, String> form) {
        JSONObject callee = members.get(Long.parseLong(form.get("userId")));
        int callType = Integer.parseInt(form.get("callType"));
        if (callee == null || callee == me) {
            return BackendServer.fail("用户不存在");
        }
        if (callee.getIntValue("state") != ONLINE) {
            return BackendServer.json(new JSONObject().fluentPut("code", 7401).fluentPut("msg", "对方正忙"));
        }
        double price = callee.getDoubleValue(callType == 1 ? "videoCoin" : "voiceCoin");
        if (!"1".equals(form.get("freeMessage")) && me.getDoubleValue("coin") < price) {
            return BackendServer.json(new JSONObject().fluentPut("code", 7101).fluentPut("msg", "余额不足"));
        }
        JSONObject invite = new JSONObject().fluentPut("roomId", nextId++).fluentPut("userId", callee.get("userId"))
                .fluentPut("callType", callType).fluentPut("caller", me.get("userId"));
        invites.add(invite);
        return BackendServer.ok(invite);
    }
}
