/*
 * Fills ARouter's route table with the YLHomePage group's one route, to HomePageActivity with a
 * userId extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.homepage.activity.HomePageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "YLHomePage" group of routes, all of them activities.
 */
public class ARouter$$Group$$YLHomePage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the casing that navigation paths must use, and RouteMeta gets a lowercased
    // copy. userId has type 4, a long, so a caller must put it as a long.
    atlas.put("/YLHomePage/HomePageActivity", RouteMeta.build(RouteType.ACTIVITY, HomePageActivity.class, "/ylhomepage/homepageactivity", "ylhomepage", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
