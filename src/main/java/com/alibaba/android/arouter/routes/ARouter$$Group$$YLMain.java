/*
 * Registers the nine YLMain activity routes into the caller's atlas. Each mixed-case key maps to a
 * RouteMeta holding the target class, a lowercased path, the group "ylmain", a parameter map or
 * null, and the priority and extras shared by every route here. The class holds no state, so the
 * whole result lives in the map it is handed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.main.activity.ChatLocalActivity;
import com.evvovia.main.activity.FirstLoveRobManActivity;
import com.evvovia.main.activity.FirstLoveRobWomanActivity;
import com.evvovia.main.activity.FirstLoveSeekChatActivity;
import com.evvovia.main.activity.LiveRecommendActivity;
import com.evvovia.main.activity.MeetAnchorActivity;
import com.evvovia.main.activity.MeetAudienceManyActivity;
import com.evvovia.main.activity.MeetAudienceSingleActivity;
import com.evvovia.main.activity.SquareTagActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Six routes in this group pass null for parameters: this one, the three FirstLove routes,
    // MeetAnchorActivity and MeetAudienceManyActivity. Only LiveRecommendActivity,
    // MeetAudienceSingleActivity and SquareTagActivity record parameter types.
    atlas.put("/YLMain/ChatLocalActivity", RouteMeta.build(RouteType.ACTIVITY, ChatLocalActivity.class, "/ylmain/chatlocalactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/FirstLoveRobManActivity", RouteMeta.build(RouteType.ACTIVITY, FirstLoveRobManActivity.class, "/ylmain/firstloverobmanactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/FirstLoveRobWomanActivity", RouteMeta.build(RouteType.ACTIVITY, FirstLoveRobWomanActivity.class, "/ylmain/firstloverobwomanactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/FirstLoveSeekChatActivity", RouteMeta.build(RouteType.ACTIVITY, FirstLoveSeekChatActivity.class, "/ylmain/firstloveseekchatactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    // Records "userId" at code 4, the same name and code used by several YLHome and YLImJmessage
    // routes.
    atlas.put("/YLMain/LiveRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRecommendActivity.class, "/ylmain/liverecommendactivity", "ylmain", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/MeetAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAnchorActivity.class, "/ylmain/meetanchoractivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/MeetAudienceManyActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceManyActivity.class, "/ylmain/meetaudiencemanyactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    // Records "beans" at code 10 and "title" at 8. Both use the same codes on NameActivity in the
    // YLHome group.
    atlas.put("/YLMain/MeetAudienceSingleActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceSingleActivity.class, "/ylmain/meetaudiencesingleactivity", "ylmain", new HashMap<String, Integer>() {{put("beans", 10); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // SquareTagActivity records only "beans" at code 10.
    atlas.put("/YLMain/SquareTagActivity", RouteMeta.build(RouteType.ACTIVITY, SquareTagActivity.class, "/ylmain/squaretagactivity", "ylmain", new HashMap<String, Integer>() {{put("beans", 10); }}, -1, Integer.MIN_VALUE));
  }
}
