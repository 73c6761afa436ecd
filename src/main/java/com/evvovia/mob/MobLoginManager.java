/*
 * Runs a third-party sign-in through ShareSDK and reports the outcome to a MobLoginCallback. login
 * picks the platform, attaches a listener that turns the platform's stored account into a
 * ShareInfoBean, and only then starts the lookup. One shared instance serves every caller.
 */
package com.evvovia.mob;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evvovia.mob.bean.ShareInfoBean;

import java.util.HashMap;

/**
 * Signs in through ShareSDK ("wx" or "qq") and hands back the account as a ShareInfoBean: url is
 * the open id, imageUrl the avatar, title the nickname and content the platform.
 */
public class MobLoginManager {
    private static final MobLoginManager INSTANCE = new MobLoginManager();

    public static MobLoginManager getInstance() {
        return INSTANCE;
    }

    public void login(String type, MobLoginCallback callback) {
        // Only "qq" selects QQ; any other value, including "wx" or an unknown string, selects
        // Wechat.
        Platform platform = ShareSDK.getPlatform("qq".equals(type) ? QQ.NAME : Wechat.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // The account comes from the platform's local record, not from the result map.
                PlatformDb db = platform.getDb();
                ShareInfoBean info = new ShareInfoBean();
                info.setUrl(db.getUserId());
                info.setImageUrl(db.getUserIcon());
                info.setTitle(db.getUserName());
                // content keeps the raw type string, so "weibo" would go to Wechat but still
                // report "weibo".
                info.setContent(type);
                callback.onSuccess(info);
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                callback.onError();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                callback.onCancel();
            }
        });
        // The listener must be set before this call, since results arrive only through it.
        platform.showUser(null);
    }
}
