/*
 * Shares a link to the app's share page through ShareSDK and shows a toast for success, failure or
 * cancel. share maps the caller's platform string to a ShareSDK platform, fills title, text, URL
 * and share type, sets the listener and sends. The URL carries the thing's id and the signed-in
 * user's uid.
 */
package com.evvovia.mob;

import app.lib.common.core.UserSession;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.ToastUtils;

import java.util.HashMap;

/**
 * Shares the app's page of a thing (shareId; 0 is the app itself) through ShareSDK to "qq", "qzone",
 * "wx" (WeChat friends) or "wchat" (Moments), and tells how it went.
 */
public class ShareHelper {
    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public void share(int shareId, int shareType, String platformName) {
        // "qq", "qzone" and "wchat" are matched in that order; "wx" and any unknown name fall
        // through to Wechat friends.
        String name = "qq".equals(platformName) ? QQ.NAME : "qzone".equals(platformName) ? QZone.NAME
                : "wchat".equals(platformName) ? WechatMoments.NAME : Wechat.NAME;
        Platform platform = ShareSDK.getPlatform(name);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(ApplicationUtil.getApplication().getString(com.evvovia.main.R.string.app_name));
        params.setText("邀请你一起来玩");
        // For shareId 12 the link is the session base URL followed by "/share?id=12&uid=" and the
        // current uid.
        params.setUrl(UserSession.getInstance().getBaseUrl() + "/share?id=" + shareId + "&uid=" + UserSession.getUid());
        // shareType is passed to ShareSDK unchanged, so it must be a value that ShareSDK accepts.
        params.setShareType(shareType);
        // Each outcome only shows a toast, and nothing is returned to the caller.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                ToastUtils.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.show("取消分享");
            }
        });
        // The listener is set first so every result reaches it.
        platform.share(params);
    }
}
