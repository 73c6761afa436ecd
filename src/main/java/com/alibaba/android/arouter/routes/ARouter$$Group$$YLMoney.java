package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.money.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "YLMoney" group of routes, all of them activities.
 */
public class ARouter$$Group$$YLMoney implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLMoney/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/ylmoney/webviewactivity", "ylmoney", new HashMap<String, Integer>() {{put("webUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
