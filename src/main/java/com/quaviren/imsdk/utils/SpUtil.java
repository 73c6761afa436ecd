package com.quaviren.imsdk.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lzy.okgo.OkGo;

/**
 * Reads the app's default SharedPreferences, where the app keeps the session (uid, token, ...).
 * The context is the Application that ImHttpClient.init hands to OkGo.
 */
public class SpUtil {
    private static final SpUtil INSTANCE = new SpUtil();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    /** The stored value, or def when the key is absent; numbers come back in def's type. */
    public Object getSharedPreference(String key, Object def) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(OkGo.getInstance().getContext());
        Object value = sp.getAll().get(key);
        if (value == null) {
            return def;
        }
        if (def instanceof Long && value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (def instanceof Integer && value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value;
    }
}
