package app.lib.common.cache;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import java.util.UUID;

/**
 * The app's key-value cache, kept in the default SharedPreferences (the IM SDK reads the session
 * from the same file). Numbers, booleans and strings are stored as such, other objects as JSON.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationUtil.getApplication());
    }

    /** The value stored under key, in def's type, or def when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        Object value = prefs().getAll().get(key);
        if (value == null || def == null) {
            return value == null ? def : (T) value;
        }
        if (def instanceof Integer && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (def instanceof Long && value instanceof Number) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (def instanceof String && !(value instanceof String)) {
            return (T) String.valueOf(value);
        }
        return (T) value;
    }

    /** The object stored under key by put or putObject, or null. */
    public <T> T get(String key, Class<T> cls) {
        String json = prefs().getString(key, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, cls);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, JSON.toJSONString(value));
        }
        editor.apply();
    }

    public void putObject(String key, Object value) {
        prefs().edit().putString(key, value == null ? null : JSON.toJSONString(value)).apply();
    }

    /** The name of the app's coin under "coinName", else the one in the settings. */
    public String getCoinName() {
        return get("coinName", ApplicationUtil.getApplication().getString(R.string.coin_name));
    }

    /** The device's id, or a random one made on first use and kept. */
    public String getDeviceId() {
        String id = get("deviceId", "");
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(ApplicationUtil.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            put("deviceId", id);
        }
        return id;
    }
}
