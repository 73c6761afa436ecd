/*
 * Part of the backend stand-in (see BackendServer): the live endpoints, seeded from live.json beside
 * this file. RTC tokens are issued per user and channel; the room process log, hang-ups, push-chat
 * exits and monitoring reports are kept; VIP seats are paid from the user's coins; the seek
 * consultant application is looked up per user. It also plays the file store (Qiniu): upload
 * tokens are issued per file key, form uploads to "/" are checked against them, and stored files
 * are read back under /files/.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class LiveService {
    private JSONObject seed;
    /** Issued RTC tokens: token to "userId@channel". */
    final Map<String, String> rtcTokens = new HashMap<>();
    /** Issued upload tokens: token to the key it may store. */
    private final Map<String, String> uploadTokens = new HashMap<>();
    /** Stored files by key. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<Long, Double> coins = new HashMap<>();
    public final List<JSONObject> roomLogs = new ArrayList<>();
    public final List<JSONObject> hangups = new ArrayList<>();
    public final List<JSONObject> monitoring = new ArrayList<>();
    public final List<JSONObject> vipSeats = new ArrayList<>();
    private final Set<Long> endedCalls = new HashSet<>();

    synchronized void reset() throws IOException {
        try (InputStream in = LiveService.class.getResourceAsStream("live.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        rtcTokens.clear();
        uploadTokens.clear();
        files.clear();
        roomLogs.clear();
        hangups.clear();
        monitoring.clear();
        vipSeats.clear();
        endedCalls.clear();
        coins.clear();
        for (Map.Entry<String, Object> entry : seed.getJSONObject("coins").entrySet()) {
            coins.put(Long.valueOf(entry.getKey()), ((Number) entry.getValue()).doubleValue());
        }
    }

    public synchronized double coins(long userId) {
        return coins.getOrDefault(userId, 0.0);
    }

    boolean handles(String path) {
        return path.equals("/") || path.startsWith("/files/") || path.startsWith("/api/config/")
                || path.startsWith("/api/liveLog/") || path.startsWith("/api/otmCall/")
                || path.startsWith("/api/monitoring/") || path.startsWith("/api/publicLive/") || path.equals("/api/seek/getSeekConsultant");
    }

    synchronized MockResponse dispatch(BackendServer backend, RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/")) {
            return upload(request);
        }
        if (path.startsWith("/files/")) {
            byte[] file = files.get(path.substring("/files/".length()));
            return file == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(file));
        }
        Map<String, String> form = BackendServer.form(request);
        JSONObject user = backend.signedIn(form);
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        long userId = user.getLongValue("userId");
        switch (path) {
            case "/api/config/getRtcToken": return rtcToken(userId, form);
            case "/api/config/getUploadToken": return uploadToken(userId, form);
            case "/api/liveLog/addRoomProcessLog": return log(roomLogs, userId, form, "step", "result", "platform", "type", "showid");
            case "/api/otmCall/otmHangup": return hangup(userId, form);
            case "/api/monitoring/imageMonitoring": return imageMonitoring(userId, form);
            case "/api/publicLive/purchaseVIPSeats": return purchaseVipSeats(userId, form);
            case "/api/seek/getSeekConsultant": return seekConsultant(userId);
            default: return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse rtcToken(long userId, Map<String, String> form) {
        String channel = form.get("channelName");
        if (channel == null || !channel.matches("\\d{1,64}") || !String.valueOf(userId).equals(form.get("userId"))) {
            return BackendServer.fail("参数错误");
        }
        String token = "006" + BackendServer.md5(seed.getString("rtcAppId") + channel + userId + UUID.randomUUID());
        rtcTokens.put(token, userId + "@" + channel);
        return BackendServer.ok(new JSONObject().fluentPut("rtcToken", token));
    }

    /** A token in the file store's form, access key, signature and encoded put policy. */
    private MockResponse uploadToken(long userId, Map<String, String> form) {
        String key = "type" + form.get("type") + "/" + userId + "/" + UUID.randomUUID() + ".jpg";
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = Base64.getUrlEncoder().encodeToString(new JSONObject().fluentPut("scope", "live:" + key)
                .fluentPut("deadline", deadline).toJSONString().getBytes(StandardCharsets.UTF_8));
        // The real file store signs the encoded put policy with HMAC-SHA1 under a secret key and
        // encodes the signature as URL-safe Base64. This stub puts BackendServer.md5 of the policy
        // alone in that place, with no secret key.
        String token = "ak-live:" + BackendServer.md5(policy) + ":" + policy;
        uploadTokens.put(token, key);
        return BackendServer.ok(new JSONObject().fluentPut("token", token).fluentPut("key", key));
    }

    /** A multipart form upload: the token must be issued for the key; the key is used once. */
    private MockResponse upload(RecordedRequest request) {
        Map<String, byte[]> parts = multipart(request);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", UUID.randomUUID().toString());
        // The policy's deadline is never checked here, so a token past its deadline still uploads.
        // The real file store refuses an expired token.
        if (token == null || key == null || !key.equals(uploadTokens.get(token)) || files.containsKey(key)) {
            return response.setResponseCode(401).setBody(new JSONObject().fluentPut("error", "bad token").toJSONString());
        }
        if (!parts.containsKey("file") || parts.get("file").length == 0) {
            return response.setResponseCode(400).setBody(new JSONObject().fluentPut("error", "no file").toJSONString());
        }
        uploadTokens.remove(token);
        files.put(key, parts.get("file"));
        return response.setBody(new JSONObject().fluentPut("key", key)
                .fluentPut("hash", BackendServer.md5(new String(parts.get("file"), StandardCharsets.ISO_8859_1))).toJSONString());
    }

    private MockResponse log(List<JSONObject> into, long userId, Map<String, String> form, String... keys) {
        JSONObject entry = new JSONObject().fluentPut("userId", userId);
        for (String key : keys) {
            entry.put(key, form.get(key));
        }
        into.add(entry);
        return BackendServer.ok(new JSONObject());
    }

    private MockResponse hangup(long userId, Map<String, String> form) {
        long callId = Long.parseLong(form.get("callId"));
        if (callId <= 0 || !endedCalls.add(callId)) {
            return BackendServer.fail("通话已结束");
        }
        log(hangups, userId, form, "type", "callId", "reason");
        return BackendServer.ok(new JSONObject().fluentPut("callId", callId).fluentPut("duration", 0));
    }

    /** The reported picture must be a stored file of the file store. */
    private MockResponse imageMonitoring(long userId, Map<String, String> form) {
        String url = form.get("url");
        String prefix = "http://127.0.0.1:" + BackendServer.PORT + "/files/";
        if (url == null || !url.startsWith(prefix) || !files.containsKey(url.substring(prefix.length()))) {
            return BackendServer.fail("图片不存在");
        }
        return log(monitoring, userId, form, "url", "type", "roomId", "showid");
    }

    private MockResponse purchaseVipSeats(long userId, Map<String, String> form) {
        double fee = Double.parseDouble(form.get("fee"));
        long anchorId = Long.parseLong(form.get("anchorId"));
        long roomId = Long.parseLong(form.get("roomId"));
        if (fee != seed.getDoubleValue("vipSeatFee")) {
            return BackendServer.fail("价格已变动，请重试");
        }
        for (JSONObject seat : vipSeats) {
            if (seat.getLongValue("userId") == userId && seat.getLongValue("roomId") == roomId) {
                return BackendServer.fail("你已在贵宾席");
            }
        }
        double balance = coins(userId);
        if (balance < fee) {
            return BackendServer.fail("余额不足");
        }
        coins.put(userId, balance - fee);
        JSONObject seat = new JSONObject().fluentPut("userId", userId).fluentPut("anchorId", anchorId)
                .fluentPut("roomId", roomId).fluentPut("liveType", form.get("liveType"));
        vipSeats.add(seat);
        return BackendServer.ok(new JSONObject().fluentPut("anchorId", anchorId).fluentPut("roomId", roomId)
                .fluentPut("balance", balance - fee), "购买成功");
    }

    private MockResponse seekConsultant(long userId) {
        JSONObject application = seed.getJSONObject("seekConsultants").getJSONObject(String.valueOf(userId));
        if (application == null) {
            return BackendServer.json(new JSONObject().fluentPut("code", 3).fluentPut("msg", "尚未申请"));
        }
        return BackendServer.ok(application);
    }

    /** The named parts of a multipart/form-data body. */
    private static Map<String, byte[]> multipart(RecordedRequest request) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = request.getHeader("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        String body = new String(request.getBody().readByteArray(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headerEnd + 4, part.length() - 2);
            parts.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
