/*
 * Fills ARouter's route table with the loginpage group's one route, to LoginActivity. This group
 * name is all lowercase, unlike the YL-prefixed groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.loginpage.activity.LoginActivity;

import java.util.Map;

/**
 * Registers the "loginpage" group of routes, all of them activities.
 */
public class ARouter$$Group$$loginpage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Navigation must use exactly /loginpage/LoginActivity; a YLLogin path resolves through its
    // own group instead.
    atlas.put("/loginpage/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/loginpage/loginactivity", "loginpage", null, -1, Integer.MIN_VALUE));
  }
}
