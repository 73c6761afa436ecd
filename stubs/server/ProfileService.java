/*
 * Part of the backend stand-in (see BackendServer): the profile page's server. Each user's profile,
 * photos, skills, trends and the comments on anchors are seeded from profile.json beside this file
 * and kept with the follows and likes in memory; the state is seeded afresh whenever the server is
 * reset. Age and constellation are computed from the user's birthday.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * Answers the profile-page requests in PATHS through the synchronized dispatch method. It reseeds
 * the static state whenever the server's data object is not, by identity, the one it last seeded
 * from, and it rejects callers who are not signed in before routing by path. Likes look up only
 * the dynamic id. Every other path first reads the userId form field and fails if that user is
 * unknown. Follows are held as "follower>followee" strings, so a repeated follow, or an unfollow
 * of a pair that is absent, comes back as a failure. A like toggles the viewer's id in that
 * dynamic's likedBy array.
 */
class ProfileService {
    static final Set<String> PATHS = new HashSet<>(Arrays.asList("/api/user/getUserInfoHome", "/api/user/getUserInfo2",
            "/api/user/getAppUserDataReviewList", "/api/user/setAtten", "/api/seek/getAppUserSkillList",
            "/api/ooolive/anchorCommentList", "/api/dynamic/getNoTextDynamicCircle", "/api/dynamic/dynamicZan"));
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座"};
    /** The day of each month on which the next sign begins. */
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private static Object seededFor;
    private static JSONObject state;
    /** "follower>followee" */
    private static final Set<String> follows = new HashSet<>();

    static synchronized MockResponse dispatch(BackendServer server, String path, Map<String, String> form) {
        if (seededFor != server.data) {
            seed(server.data);
        }
        JSONObject viewer = server.signedIn(form);
        if (viewer == null) {
            return BackendServer.fail("请先登录");
        }
        long viewerId = viewer.getLongValue("userId");
        if (path.equals("/api/dynamic/dynamicZan")) {
            return dynamicZan(viewerId, Long.parseLong(form.get("id")));
        }
        long userId = Long.parseLong(form.get("userId"));
        JSONObject user = server.users.get(userId);
        if (user == null) {
            return BackendServer.fail("用户不存在");
        }
        JSONObject profile = profile(userId);
        switch (path) {
            case "/api/user/getUserInfoHome":
                return BackendServer.ok(new JSONObject().fluentPut("userInfo", header(user, profile))
                        .fluentPut("isAttentionUser", follows.contains(viewerId + ">" + userId) ? 1 : 0)
                        .fluentPut("oooVoice", profile.getString("oooVoice"))
                        .fluentPut("oooVoiceTime", profile.getIntValue("oooVoiceTime"))
                        .fluentPut("svipIcon", profile.getString("svipIcon")));
            case "/api/user/getUserInfo2":
                return BackendServer.ok(new JSONObject().fluentPut("userInfo", details(user, profile))
                        .fluentPut("myInterestList", profile.getJSONArray("interests")));
            case "/api/user/getAppUserDataReviewList":
                JSONArray photos = new JSONArray();
                for (JSONObject photo : list(profile, "photos")) {
                    if (photo.getBooleanValue("reviewed")) {
                        photos.add(new JSONObject().fluentPut("id", photo.get("id")).fluentPut("oldUserContent", photo.get("url")));
                    }
                }
                return BackendServer.okArr(photos);
            case "/api/user/setAtten":
                return setAtten(viewerId, userId, "1".equals(form.get("type")));
            case "/api/seek/getAppUserSkillList":
                return BackendServer.okArr(profile.getJSONArray("skills") == null ? new JSONArray() : profile.getJSONArray("skills"));
            case "/api/ooolive/anchorCommentList":
                return comments(server, userId, Integer.parseInt(form.get("page")), Integer.parseInt(form.get("size")));
            default:
                JSONArray dynamics = new JSONArray();
                for (JSONObject dynamic : list(state, "dynamics")) {
                    if (dynamic.getLongValue("uid") == userId && dynamic.getString("text").isEmpty()) {
                        dynamics.add(new JSONObject().fluentPut("id", dynamic.get("id")).fluentPut("thumb", dynamic.get("thumb")));
                    }
                }
                return BackendServer.okArr(dynamics);
        }
    }

    private static void seed(Object data) {
        try (InputStream in = ProfileService.class.getResourceAsStream("profile.json")) {
            state = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        follows.clear();
        for (Object pair : state.getJSONArray("follows")) {
            follows.add(((JSONArray) pair).getLongValue(0) + ">" + ((JSONArray) pair).getLongValue(1));
        }
        seededFor = data;
    }

    private static JSONObject profile(long userId) {
        JSONObject profile = state.getJSONObject("profiles").getJSONObject(String.valueOf(userId));
        return profile == null ? new JSONObject() : profile;
    }

    private static List<JSONObject> list(JSONObject holder, String key) {
        JSONArray array = holder.getJSONArray(key);
        return array == null ? new JSONArray().toJavaList(JSONObject.class) : array.toJavaList(JSONObject.class);
    }

    private static JSONObject header(JSONObject user, JSONObject profile) {
        JSONObject info = new JSONObject();
        for (String key : new String[]{"userId", "username", "sex"}) {
            info.put(key, user.get(key));
        }
        for (String key : new String[]{"avatar", "role", "signature", "voiceCoin", "videoCoin", "nobleGradeImg", "nobleAvatarFrame"}) {
            info.put(key, profile.get(key));
        }
        return info;
    }

    private static JSONObject details(JSONObject user, JSONObject profile) {
        JSONObject info = header(user, profile);
        for (String key : new String[]{"height", "weight", "city", "vocation", "education", "emotionalState", "hometown",
                "annualIncome", "school", "livingConditions", "buyHomeFlag", "buyCarFlag", "goodnum", "sanwei"}) {
            info.put(key, profile.get(key));
        }
        if (info.getString("city") == null) {
            info.put("city", "");
        }
        String birthday = user.getString("birthday");
        if (birthday != null && !birthday.isEmpty()) {
            LocalDate date = LocalDate.parse(birthday);
            info.put("age", Period.between(date, LocalDate.now()).getYears());
            int month = date.getMonthValue() - 1;
            info.put("constellation", SIGNS[date.getDayOfMonth() >= SIGN_START[month] ? (month + 1) % 12 : month]);
        }
        return info;
    }

    private static MockResponse setAtten(long viewerId, long userId, boolean follow) {
        if (viewerId == userId) {
            return BackendServer.fail("不能关注自己");
        }
        String key = viewerId + ">" + userId;
        if (follow ? !follows.add(key) : !follows.remove(key)) {
            return BackendServer.fail(follow ? "已关注" : "未关注");
        }
        return BackendServer.ok(new JSONObject(), follow ? "关注成功" : "已取消关注");
    }

    private static MockResponse comments(BackendServer server, long anchorId, int page, int size) {
        JSONArray all = new JSONArray();
        for (JSONObject comment : list(state, "comments")) {
            if (comment.getLongValue("anchorId") == anchorId) {
                JSONObject author = server.users.get(comment.getLongValue("userId"));
                all.add(new JSONObject().fluentPut("userId", comment.get("userId"))
                        .fluentPut("username", author.getString("username")).fluentPut("content", comment.get("content")));
            }
        }
        int from = Math.min(page * size, all.size());
        return BackendServer.okArr(new JSONArray(all.subList(from, Math.min(from + size, all.size()))));
    }

    private static MockResponse dynamicZan(long viewerId, long id) {
        for (Object item : state.getJSONArray("dynamics")) {
            JSONObject dynamic = (JSONObject) item;
            if (dynamic.getLongValue("id") == id) {
                JSONArray likedBy = dynamic.getJSONArray("likedBy");
                boolean liked = likedBy.removeIf(uid -> ((Number) uid).longValue() == viewerId);
                if (!liked) {
                    likedBy.add(viewerId);
                }
                return BackendServer.ok(new JSONObject(), liked ? "已取消点赞" : "点赞成功");
            }
        }
        return BackendServer.fail("动态不存在");
    }
}
