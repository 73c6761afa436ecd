package app.lib.common.core;

import android.text.TextUtils;

import app.lib.common.cache.CacheManager;

import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

/**
 * The signed-in user's session as the login screen cached it, and the server's base address from
 * the app's settings.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /** The session's server addresses (the app's settings). */
    public static UserSession getAppConfig() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return ApplicationUtil.getApplication().getString(R.string.base_url);
    }

    /** Where the app's web pages are served. */
    public String getWebHost() {
        return ApplicationUtil.getApplication().getString(R.string.web_host);
    }

    public static long getUid() {
        return CacheManager.getInstance().get("uid", 0L);
    }

    public static long getUserId() {
        return getUid();
    }

    public static String getToken() {
        return CacheManager.getInstance().get("token", "");
    }

    public static String getDeviceId() {
        return CacheManager.getInstance().getDeviceId();
    }

    public static boolean isLogin() {
        return getUid() > 0 && !TextUtils.isEmpty(getToken());
    }

    /** The app lets people in as tourists, so login is reached from inside the app. */
    public static boolean isVisitor() {
        return CacheManager.getInstance().get("otherTouristMode", 0) == 1;
    }
}
