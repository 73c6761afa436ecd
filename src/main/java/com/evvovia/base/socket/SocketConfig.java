/*
 * Supplies IM connection settings for IMUtil, reading each value fresh from CacheManager under a
 * fixed key (default 0 or the empty string), plus the uid and token from UserSession. The object
 * stores nothing itself, so each call sees the current values.
 */
package com.evvovia.base.socket;

import app.lib.common.cache.CacheManager;
import app.lib.common.core.UserSession;

public class SocketConfig implements IGetSocketConfig{
    @Override
    public int getImAppid() {
        return CacheManager.getInstance().get("imAppid", 0);
    }

    @Override
    public String getImKey() {
        return CacheManager.getInstance().get("imKey", "");
    }

    @Override
    public String getIp() {
        return CacheManager.getInstance().get("socketIp", "");
    }

    @Override
    public int getPort() {
        return CacheManager.getInstance().get("socketPort", 0);
    }

    @Override
    public String getToken() {
        return UserSession.getToken();
    }

    @Override
    public long getUID() {
        return UserSession.getUid();
    }

    @Override
    public String getUserSig() {
        return CacheManager.getInstance().get("userSig", "");
    }
}
