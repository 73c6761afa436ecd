/*
 * Fills ARouter's route table with the YLRanking group's one route, to RankActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.ranking.activity.RankActivity;

import java.util.Map;

/**
 * Registers the "YLRanking" group of routes, all of them activities.
 */
public class ARouter$$Group$$YLRanking implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // There is no params map, so ARouter has no typed extras to inject into RankActivity. The
    // atlas key keeps the mixed-case path that navigation uses.
    atlas.put("/YLRanking/RankActivity", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/ylranking/rankactivity", "ylranking", null, -1, Integer.MIN_VALUE));
  }
}
