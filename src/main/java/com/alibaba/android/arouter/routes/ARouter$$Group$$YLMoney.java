/*
 * Fills ARouter's route table with the four YLMoney routes: three guard pages and a web view.
 * ARouter calls loadInto when navigation first reaches a /YLMoney/ path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.money.activity.GuardOpenActivity;
import com.evvovia.money.activity.GuardTaActivity;
import com.evvovia.money.activity.GuardTaActivity2;
import com.evvovia.money.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "YLMoney" group of routes, all of them activities. The guard pages take a long
 * "userId" (ordinal 4).
 */
public class ARouter$$Group$$YLMoney implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each params map names the extras ARouter injects into the target activity, by key and type
    // code. A caller must put the extra under the same key, userId, as a long.
    atlas.put("/YLMoney/GuardOpenActivity", RouteMeta.build(RouteType.ACTIVITY, GuardOpenActivity.class, "/ylmoney/guardopenactivity", "ylmoney", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/GuardTaActivity", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity.class, "/ylmoney/guardtaactivity", "ylmoney", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/GuardTaActivity2", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity2.class, "/ylmoney/guardtaactivity2", "ylmoney", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    // The web view takes a webUrl extra with type code 8 instead of a userId. Callers must pass
    // the map key path exactly, casing included.
    atlas.put("/YLMoney/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/ylmoney/webviewactivity", "ylmoney", new HashMap<String, Integer>() {{put("webUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
