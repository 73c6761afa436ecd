/*
 * Fills ARouter's route table with the YLOne2OneSvipLive group's one route, to
 * SingleVideoActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.one2onelive.activity.SingleVideoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "YLOne2OneSvipLive" group of routes, all of them activities.
 */
public class ARouter$$Group$$YLOne2OneSvipLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // SingleVideoActivity takes two extras, beans and TYPE, with type codes 10 and 3. The keys are
    // case-sensitive, and the YLOneVoiceLive group declares the same pair for SingleVoiceActivity.
    atlas.put("/YLOne2OneSvipLive/SingleVideoActivity", RouteMeta.build(RouteType.ACTIVITY, SingleVideoActivity.class, "/ylone2onesviplive/singlevideoactivity", "ylone2onesviplive", new HashMap<String, Integer>() {{put("beans", 10); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
  }
}
