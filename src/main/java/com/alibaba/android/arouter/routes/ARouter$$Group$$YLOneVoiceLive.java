/*
 * Fills ARouter's route table with the YLOneVoiceLive group's one route, to SingleVoiceActivity,
 * which sits in the one2onelive package beside the video page.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.one2onelive.activity.SingleVoiceActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "YLOneVoiceLive" group of routes, all of them activities.
 */
public class ARouter$$Group$$YLOneVoiceLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares the same beans and TYPE extras, with the same type codes, as the
    // SingleVideoActivity route, so a bundle built for one page fits the other.
    atlas.put("/YLOneVoiceLive/SingleVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, SingleVoiceActivity.class, "/ylonevoicelive/singlevoiceactivity", "ylonevoicelive", new HashMap<String, Integer>() {{put("beans", 10); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
  }
}
