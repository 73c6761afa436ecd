/*
 * Puts the three YLFans activity routes into the caller's atlas. Each route sits under a
 * mixed-case key, and its RouteMeta stores a lowercased path and the group "ylfans". The class
 * keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.fans.activity.BrowseActivity;
import com.evvovia.fans.activity.FollowActivity;
import com.evvovia.fans.activity.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLFans implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLFans/BrowseActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseActivity.class, "/ylfans/browseactivity", "ylfans", null, -1, Integer.MIN_VALUE));
    // FollowActivity is the only route here that records a parameter: "TYPE" with type code 3. The
    // other two routes pass null, so no parameter types are recorded for them.
    atlas.put("/YLFans/FollowActivity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/ylfans/followactivity", "ylfans", new HashMap<String, Integer>() {{put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLFans/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/ylfans/searchactivity", "ylfans", null, -1, Integer.MIN_VALUE));
  }
}
