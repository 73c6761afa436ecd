package app.lib.base.config;

import app.lib.common.cache.CacheManager;

/**
 * The app configuration the server hands out, kept in the cache under each value's key.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The value configured under key, or def. */
    public Object getValue(String key, Object def) {
        return CacheManager.getInstance().get(key, def);
    }

    /** The name of the app's coin, the currency prices are given in. */
    public String getCurrency() {
        return CacheManager.getInstance().getCoinName();
    }
}
