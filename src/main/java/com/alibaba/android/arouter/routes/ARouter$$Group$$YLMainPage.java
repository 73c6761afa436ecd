/*
 * Fills ARouter's route table with the YLMainPage group's one route, to MainActivity, which
 * declares no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.main.activity.MainActivity;

import java.util.Map;

/**
 * Registers the "YLMainPage" group of routes, all of them activities.
 */
public class ARouter$$Group$$YLMainPage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The params map is null, so nothing is injected. -1 and Integer.MIN_VALUE are the priority
    // and extra flags that every route in these groups shares.
    atlas.put("/YLMainPage/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ylmainpage/mainactivity", "ylmainpage", null, -1, Integer.MIN_VALUE));
  }
}
