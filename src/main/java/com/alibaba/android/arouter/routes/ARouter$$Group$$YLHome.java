/*
 * Registers the eight YLHome activity routes into the caller's atlas. Each key maps to a RouteMeta
 * holding the target class, a lowercased path, the group "ylhome" and a map of parameter names to
 * type codes. Every route in this group records at least one parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.home.activity.EditInformationActivity;
import com.evvovia.home.activity.GiftActivity;
import com.evvovia.home.activity.HonorActivity;
import com.evvovia.home.activity.NameActivity;
import com.evvovia.home.activity.PersonalActivity;
import com.evvovia.home.activity.RemarksActivity;
import com.evvovia.home.activity.TagActivity;
import com.evvovia.home.activity.UserReportActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLHome implements IRouteGroup {
  /**
   * Map.put replaces any value already stored under the same key, so running this again rewrites
   * the same eight entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "UserInfoDto" is recorded with type code 10, the same code that "beans" gets on NameActivity
    // and PersonalActivity.
    atlas.put("/YLHome/EditInformationActivity", RouteMeta.build(RouteType.ACTIVITY, EditInformationActivity.class, "/ylhome/editinformationactivity", "ylhome", new HashMap<String, Integer>() {{put("UserInfoDto", 10); }}, -1, Integer.MIN_VALUE));
    // GiftActivity, HonorActivity, RemarksActivity and UserReportActivity each record only
    // "userId" at code 4. A caller passing a user id to any of them uses the same name and type.
    atlas.put("/YLHome/GiftActivity", RouteMeta.build(RouteType.ACTIVITY, GiftActivity.class, "/ylhome/giftactivity", "ylhome", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLHome/HonorActivity", RouteMeta.build(RouteType.ACTIVITY, HonorActivity.class, "/ylhome/honoractivity", "ylhome", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    // This is the largest map in the group, with four names: "fromType" and "TYPE" both at code 3,
    // "beans" at 10 and "title" at 8. Name keys are case-sensitive, so "TYPE" is a separate entry
    // from any lower-case spelling.
    atlas.put("/YLHome/NameActivity", RouteMeta.build(RouteType.ACTIVITY, NameActivity.class, "/ylhome/nameactivity", "ylhome", new HashMap<String, Integer>() {{put("fromType", 3); put("beans", 10); put("title", 8); put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // Shares "fromType" (3) and "beans" (10) with NameActivity at identical codes, but adds
    // "content" at 8 in place of "title".
    atlas.put("/YLHome/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/ylhome/personalactivity", "ylhome", new HashMap<String, Integer>() {{put("fromType", 3); put("beans", 10); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLHome/RemarksActivity", RouteMeta.build(RouteType.ACTIVITY, RemarksActivity.class, "/ylhome/remarksactivity", "ylhome", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLHome/TagActivity", RouteMeta.build(RouteType.ACTIVITY, TagActivity.class, "/ylhome/tagactivity", "ylhome", new HashMap<String, Integer>() {{put("fromType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLHome/UserReportActivity", RouteMeta.build(RouteType.ACTIVITY, UserReportActivity.class, "/ylhome/userreportactivity", "ylhome", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
