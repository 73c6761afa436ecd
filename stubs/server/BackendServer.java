/*
 * Stand-in for the app's backend and IM servers (servers that can't be had), on okhttp3's
 * MockWebServer at 127.0.0.1:47123, the address the app's settings name. State lives in memory,
 * seeded from data.json beside this file; every answer is computed from that state and the request.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer extends Dispatcher {
    public static final int PORT = 47123;
    /** The salt the app signs SMS requests with. */
    private static final String SMS_SALT = "_SALT_PLACEHOLDER_";
    private static BackendServer instance;

    private final MockWebServer server = new MockWebServer();
    private final Random random = new Random();
    JSONObject data;
    final Map<Long, JSONObject> users = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** IM signatures issued at login, which the IM API accepts as tokens. */
    final Map<String, Long> userSigs = new HashMap<>();
    final ImService im = new ImService();
    public final LiveService live = new LiveService();
    public final MainService main = new MainService(this);
    public final List<JSONObject> bindings = new ArrayList<>();
    private long nextUserId;

    /** Starts the server once per process and seeds its state afresh. */
    public static synchronized BackendServer start() throws IOException {
        if (instance == null) {
            instance = new BackendServer();
            instance.server.setDispatcher(instance);
            instance.server.start(InetAddress.getByName("127.0.0.1"), PORT);
        }
        instance.reset();
        return instance;
    }

    public synchronized void reset() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        users.clear();
        tokens.clear();
        smsCodes.clear();
        userSigs.clear();
        bindings.clear();
        im.reset();
        live.reset();
        nextUserId = 1;
        for (Object user : data.getJSONArray("users")) {
            JSONObject u = (JSONObject) user;
            users.put(u.getLongValue("userId"), u);
            nextUserId = Math.max(nextUserId, u.getLongValue("userId") + 1);
        }
        main.reset();
    }

    /** The newest SMS code sent to phone, as the SMS gateway would deliver it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public boolean imOnline(String userId) {
        synchronized (im) {
            return im.sessions.containsKey(userId);
        }
    }

    /** How many IM connections are open. */
    public int imSockets() {
        synchronized (im) {
            return im.open.size();
        }
    }

    /** The IM frames of a command the clients sent, in order. */
    public List<JSONObject> imFrames(int command) {
        synchronized (im) {
            List<JSONObject> frames = new ArrayList<>();
            for (JSONObject frame : im.frames) {
                if (frame.getJSONObject("messageHeader").getIntValue("command") == command) {
                    frames.add(frame);
                }
            }
            return frames;
        }
    }

    /** Drops a client's IM session, as the server does when the connection is lost. */
    public void dropImSession(String userId) {
        synchronized (im) {
            im.sessions.remove(userId).close(1001, "dropped");
        }
    }

    public JSONObject imConversation(String id) {
        synchronized (im) {
            return im.conversations.get(id);
        }
    }

    public JSONObject version() {
        return data.getJSONObject("version");
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (live.handles(url.encodedPath())) return live.dispatch(this, request);
        Map<String, String> form = form(request);
        if (url.encodedPath().equals("/ws")) {
            return im.upgrade();
        }
        if (url.encodedPath().startsWith("/app/v1/")) {
            JSONObject user = signedIn(form);
            return user == null ? fail("请先登录") : im.http(url.encodedPath(), user.getString("userId"), form);
        }
        if (ProfileService.PATHS.contains(url.encodedPath())) return ProfileService.dispatch(this, url.encodedPath(), form);
        MockResponse mainAnswer = main.answer(url.encodedPath(), form);
        if (mainAnswer != null) {
            return mainAnswer;
        }
        switch (url.encodedPath()) {
            case "/api/login/getAppUpdateInfoNew": return appUpdateInfo(form);
            case "/api/login/login": return login(form);
            case "/api/login/getSMSCode": return smsCode(form);
            case "/api/login/phoneCodeLogin": return phoneCodeLogin(form);
            case "/api/login/ChartLogin": return chartLogin(form);
            case "/api/login/appSite": return appSite(url.queryParameter("type"));
            case "/api/user/binding": return binding(form);
            default: return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse appUpdateInfo(Map<String, String> form) {
        JSONObject version = (JSONObject) version().clone();
        if (Integer.parseInt(form.get("verCode")) >= version.getIntValue("verCode")) {
            version.put("isConstraint", 2);
        }
        return ok(version);
    }

    private MockResponse login(Map<String, String> form) {
        JSONObject user = userByPhone(form.get("phone"));
        if (user == null || !user.getString("password").equals(form.get("pwd"))) {
            return fail("账号或密码错误");
        }
        return loginAnswer(user, false);
    }

    private MockResponse smsCode(Map<String, String> form) {
        String phone = form.get("phone");
        if (!md5(phone + SMS_SALT + form.get("time")).equals(form.get("sign"))) {
            return fail("签名错误");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        // In this stub the code is never sent as a text message; it is printed to standard output
        // and kept in smsCodes, where smsCode(phone) hands it to the caller.
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return ok(new JSONObject(), "验证码已发送");
    }

    private MockResponse phoneCodeLogin(Map<String, String> form) {
        String phone = form.get("phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(form.get("code"))) {
            return fail("验证码错误");
        }
        smsCodes.remove(phone);
        JSONObject user = userByPhone(phone);
        boolean created = user == null;
        if (created) {
            user = newUser("", 0, "").fluentPut("phone", phone);
        }
        return loginAnswer(user, created);
    }

    private MockResponse chartLogin(Map<String, String> form) {
        String openId = form.get("platform") + ":" + form.get("openId");
        for (JSONObject user : users.values()) {
            JSONArray openIds = user.getJSONArray("openIds");
            if (openIds != null && openIds.contains(openId)) {
                return loginAnswer(user, false);
            }
        }
        JSONObject user = newUser(form.get("nickname"), Integer.parseInt(form.get("sex")), form.get("avatar"));
        user.put("openIds", new JSONArray().fluentAdd(openId));
        return loginAnswer(user, true);
    }

    private MockResponse binding(Map<String, String> form) {
        JSONObject user = signedIn(form);
        if (user == null) {
            return fail("请先登录");
        }
        String code = form.get("code");
        String table = "1".equals(form.get("type")) ? "channelKeys" : "inviteCodes";
        Long superior = data.getJSONObject(table).getLong(code);
        if (superior == null) {
            return fail("邀请码无效");
        }
        if (user.getIntValue("isPid") != 1) {
            return fail("已绑定上级");
        }
        user.put("isPid", 2);
        bindings.add(new JSONObject().fluentPut("userId", user.getLongValue("userId"))
                .fluentPut("superior", superior).fluentPut("type", form.get("type")));
        return ok(new JSONObject(), "绑定成功");
    }

    private MockResponse appSite(String type) {
        // This stub answers every appSite type with a bare page that holds only its title, with no
        // policy or agreement text.
        String title = "2".equals(type) ? "隐私政策" : "10".equals(type) ? "用户协议" : "说明";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
    }

    private JSONObject newUser(String username, int sex, String avatar) {
        JSONObject user = new JSONObject().fluentPut("userId", nextUserId++).fluentPut("phone", "")
                .fluentPut("username", username).fluentPut("sex", sex).fluentPut("birthday", "")
                .fluentPut("avatar", avatar).fluentPut("isPid", 0);
        users.put(user.getLongValue("userId"), user);
        return user;
    }

    private MockResponse loginAnswer(JSONObject user, boolean firstLogin) {
        String token = UUID.randomUUID().toString();
        String userSig = md5(token + user.get("userId"));
        tokens.put(token, user.getLongValue("userId"));
        userSigs.put(userSig, user.getLongValue("userId"));
        JSONObject info = new JSONObject();
        for (String key : new String[]{"userId", "isPid", "username", "sex", "birthday", "avatar"}) {
            info.put(key, user.get(key));
        }
        info.put("mobileLength", user.getString("phone").length());
        return ok(new JSONObject().fluentPut("userInfo", info).fluentPut("user_token", token)
                .fluentPut("isFirstLogin", firstLogin ? 1 : 0).fluentPut("packList", new JSONArray())
                .fluentPut("isFirstRecharge", 0).fluentPut("userSig", userSig)
                .fluentPut("imAppid", data.getIntValue("imAppid")));
    }

    /** The user whose _uid_ and _token_ (or IM signature) the request carries, or null. */
    JSONObject signedIn(Map<String, String> form) {
        Long uid = tokens.containsKey(form.get("_token_")) ? tokens.get(form.get("_token_")) : userSigs.get(form.get("_token_"));
        return uid != null && String.valueOf(uid).equals(form.get("_uid_")) ? users.get(uid) : null;
    }

    private JSONObject userByPhone(String phone) {
        for (JSONObject user : users.values()) {
            if (user.getString("phone").equals(phone)) {
                return user;
            }
        }
        return null;
    }

    static MockResponse ok(Object retObj) {
        return ok(retObj, "成功");
    }

    static MockResponse ok(Object retObj, String msg) {
        return json(new JSONObject().fluentPut("code", 1).fluentPut("msg", msg).fluentPut("retObj", retObj));
    }

    static MockResponse okArr(Object retArr) {
        return json(new JSONObject().fluentPut("code", 1).fluentPut("msg", "成功").fluentPut("retArr", retArr));
    }

    static MockResponse fail(String msg) {
        return json(new JSONObject().fluentPut("code", 0).fluentPut("msg", msg));
    }

    static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toJSONString());
    }

    /** The form fields of the body, and the query's. */
    static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            form.put(name, url.queryParameter(name));
        }
        String body = request.getBody().readUtf8();
        if (!body.isEmpty() && !body.startsWith("{")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return form;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
