/*
 * Fills ARouter's route table with the three YLSeek routes. Only SeekOrderEvaluateListActivity
 * declares an extra, a userId.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.seek.activity.AnchorSkillListActivity;
import com.evvovia.seek.activity.SeekOrderEvaluateListActivity;
import com.evvovia.seek.activity.SeekOrderSelectSkillActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "YLSeek" group of routes, all of them activities.
 */
public class ARouter$$Group$$YLSeek implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map means no extras are injected. The other two values are the priority and
    // extra flags common to every route in these groups.
    atlas.put("/YLSeek/AnchorSkillListActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorSkillListActivity.class, "/ylseek/anchorskilllistactivity", "ylseek", null, -1, Integer.MIN_VALUE));
    // userId has type 4, a long, matching the userId extras of the home page and guard routes.
    atlas.put("/YLSeek/SeekOrderEvaluateListActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderEvaluateListActivity.class, "/ylseek/seekorderevaluatelistactivity", "ylseek", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLSeek/SeekOrderSelectSkillActivity", RouteMeta.build(RouteType.ACTIVITY, SeekOrderSelectSkillActivity.class, "/ylseek/seekorderselectskillactivity", "ylseek", null, -1, Integer.MIN_VALUE));
  }
}
