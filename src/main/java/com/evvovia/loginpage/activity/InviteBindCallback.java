/*
 * Handles the server reply to binding an invitation code taken from OpenInstall install data. A
 * retCode of 1 marks isPid as 2 in the cache, and post-login navigation always continues through
 * the wrapped OpenInstallBindCallback's activity.
 */
package com.evvovia.loginpage.activity;

import app.lib.common.cache.CacheManager;
import app.lib.common.core.SingleHttpCallback;

import android.util.Log;

import com.evvovia.libbas.model.HttpNone;

/**
 * 邀请码绑定回调
 */
class InviteBindCallback implements SingleHttpCallback<HttpNone> {
    final OpenInstallBindCallback callback;

    InviteBindCallback(OpenInstallBindCallback outer) {
        this.callback = outer;
    }

    @Override
    public void onHttpRet(int retCode, String retMsg, HttpNone data) {
        if (retCode == 1) {
            CacheManager.getInstance().put("isPid", 2);
        }
        Log.e("OpenInstall", "绑定结果，code=" + retCode + ",msg=" + retMsg);
        // 不论绑定结果如何，都继续登录后的跳转
        callback.activity.navigateAfterLogin(callback.login, callback.typeFlag);
    }
}
