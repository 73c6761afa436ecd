/*
 * Receives OpenInstall install data after login and pulls the invitation code from its JSON. A
 * code sends a type-2 binding request whose InviteBindCallback resumes navigation afterwards.
 * Absent JSON or an empty code resumes navigation on LoginActivity directly, so each path of
 * onInstall leads to navigateAfterLogin.
 */
package com.evvovia.loginpage.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

import android.text.TextUtils;
import android.util.Log;

import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;

/**
 * OpenInstall 安装参数中的邀请码绑定回调
 */
class OpenInstallBindCallback extends AppInstallAdapter {
    /**
     * Package-private so InviteBindCallback can reach the activity, the login result and the flag
     * it must pass on.
     */
    final LoginActivity activity;
    final ApiUserInfoLogin login;
    final boolean typeFlag;

    OpenInstallBindCallback(LoginActivity activity,
                           ApiUserInfoLogin login, boolean typeFlag) {
        this.activity = activity;
        this.login = login;
        this.typeFlag = typeFlag;
    }

    @Override
    public void onInstall(AppData result) {
        JSONObject json = JSON.parseObject(result.getData());
        if (json != null) {
            Log.e("OpenInstall", "obj 非空");
            // Only the "code" key is read; a missing or empty value skips binding.
            String invitationCode = json.getString("code");
            if (!TextUtils.isEmpty(invitationCode)) {
                Log.e("OpenInstall", "inviteCode:" + invitationCode);
                HttpApiUserController.binding(invitationCode, 2,
                        new InviteBindCallback(this));
            } else {
                Log.e("OpenInstall", "inviteCode 空");
                activity.navigateAfterLogin(login, typeFlag);
            }
        } else {
            Log.e("OpenInstall", "obj 空");
            activity.navigateAfterLogin(login, typeFlag);
        }
    }
}
