/*
 * Stand-in for ShareSDK's Platform (a sign-in and share service, not rebuilt): showUser signs in as
 * the account of the stand-in's settings once the privacy grant was given, and fails otherwise;
 * share hands the content to the platform and reports it shared.
 */
package cn.sharesdk.framework;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        String userId = ShareSDK.SETTINGS.getProperty(name + ".userId");
        if (!MobSDK.isPolicyGranted() || userId == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("not authorized: " + name));
            return;
        }
        db.userId = userId;
        db.userName = ShareSDK.SETTINGS.getProperty(name + ".userName");
        db.userIcon = ShareSDK.SETTINGS.getProperty(name + ".userIcon");
        HashMap<String, Object> user = new HashMap<>();
        user.put("nickname", db.userName);
        listener.onComplete(this, ACTION_USER_INFOR, user);
    }

    public void share(ShareParams params) {
        HashMap<String, Object> shared = new HashMap<>(params.values);
        shared.put("platform", name);
        listener.onComplete(this, ACTION_SHARE, shared);
    }

    /** What is shared: title, text, link and the kind of content. */
    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
