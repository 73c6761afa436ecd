/*
 * Stand-in for ShareSDK's Platform (a sign-in service, not rebuilt): showUser signs in as the
 * account of the stand-in's settings once the privacy grant was given, and fails otherwise.
 */
package cn.sharesdk.framework;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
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
}
