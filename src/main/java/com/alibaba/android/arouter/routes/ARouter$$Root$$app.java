/*
 * Maps each route group name to the class that registers that group's routes, so ARouter loads a
 * group's routes only when a path in it is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the app's route groups by the group name each path starts with.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A key must equal the first segment of its group's paths, casing included:
    // /YLMoney/WebViewActivity is found under YLMoney. Putting the same key twice keeps only the
    // later class.
    routes.put("YLAnchorCenter", ARouter$$Group$$YLAnchorCenter.class);
    routes.put("YLFans", ARouter$$Group$$YLFans.class);
    routes.put("YLHome", ARouter$$Group$$YLHome.class);
    routes.put("YLHomePage", ARouter$$Group$$YLHomePage.class);
    routes.put("YLImJmessage", ARouter$$Group$$YLImJmessage.class);
    routes.put("YLInvitation", ARouter$$Group$$YLInvitation.class);
    routes.put("YLLogin", ARouter$$Group$$YLLogin.class);
    routes.put("YLMain", ARouter$$Group$$YLMain.class);
    routes.put("YLMap", ARouter$$Group$$YLMap.class);
    // YLMainPage and YLMain, like loginpage and YLLogin below, are separate keys with separate
    // group classes, so paths under each resolve independently.
    routes.put("YLMainPage", ARouter$$Group$$YLMainPage.class);
    routes.put("YLMoney", ARouter$$Group$$YLMoney.class);
    routes.put("YLSeek", ARouter$$Group$$YLSeek.class);
    routes.put("YLOne2OneSvipLive", ARouter$$Group$$YLOne2OneSvipLive.class);
    routes.put("YLOneVoiceLive", ARouter$$Group$$YLOneVoiceLive.class);
    routes.put("YLRanking", ARouter$$Group$$YLRanking.class);
    routes.put("loginpage", ARouter$$Group$$loginpage.class);
  }
}
