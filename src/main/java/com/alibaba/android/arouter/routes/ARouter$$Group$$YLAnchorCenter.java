/*
 * Fills a route table owned by the caller for the YLAnchorCenter group. loadInto puts one
 * RouteMeta per path, and each RouteMeta holds an activity class, a lowercased copy of the path,
 * the group name "ylanchorcenter", an optional map from parameter names to type codes, a priority
 * and an extras value. The class has no fields, so every result lives in the map that is passed
 * in, and the caller decides when this runs and keeps the table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.anchorcenter.activity.AnchorCenterActivity;
import com.evvovia.anchorcenter.activity.AnchorRemarkActivity;
import com.evvovia.anchorcenter.activity.AnchorVideoRecordActivity;
import com.evvovia.anchorcenter.activity.ApplyAnchorActivity;
import com.evvovia.anchorcenter.activity.FansGroupActivity;
import com.evvovia.anchorcenter.activity.MyVoiceActivity;
import com.evvovia.anchorcenter.activity.One2OneCallActivity;
import com.evvovia.anchorcenter.activity.One2OneCallRecordActivity;
import com.evvovia.anchorcenter.activity.One2OneVideo;
import com.evvovia.anchorcenter.activity.PaySettingActivity;
import com.evvovia.anchorcenter.activity.ShortVideoAnchorCenterActivity;
import com.evvovia.anchorcenter.activity.TaskCenterActivity;
import com.evvovia.anchorcenter.activity.TaskCenterUserActivity;
import com.evvovia.anchorcenter.activity.UpLoadIdCardActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLAnchorCenter implements IRouteGroup {
  /**
   * Writes fourteen entries into atlas with Map.put, so any value already stored under one of
   * these keys is replaced. Calling this twice leaves the same fourteen keys with equal contents.
   * Each parameter map is a new HashMap built on every call, so no two routes share one map
   * instance.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case ("/YLAnchorCenter/AnchorCenterActivity") while the path
    // inside the RouteMeta is lowercased ("/ylanchorcenter/anchorcenteractivity"). Any lookup made
    // by key must therefore use the exact spelling of the key. A null parameter map means no
    // parameter names or type codes are recorded for this destination.
    atlas.put("/YLAnchorCenter/AnchorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorCenterActivity.class, "/ylanchorcenter/anchorcenteractivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    // Records two parameters: "beans" with type code 10 and "content" with code 8. The codes are
    // the library's type numbers for each named field. If a field's type changes on the
    // destination, its code here has to change with it.
    atlas.put("/YLAnchorCenter/AnchorRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorRemarkActivity.class, "/ylanchorcenter/anchorremarkactivity", "ylanchorcenter", new HashMap<String, Integer>() {{put("beans", 10); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/AnchorVideoRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorVideoRecordActivity.class, "/ylanchorcenter/anchorvideorecordactivity", "ylanchorcenter", new HashMap<String, Integer>() {{put("beans", 10); }}, -1, Integer.MIN_VALUE));
    // "fromType" uses code 3 and "title" uses code 8. These names have the same codes on
    // NameActivity in the YLHome group.
    atlas.put("/YLAnchorCenter/ApplyAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAnchorActivity.class, "/ylanchorcenter/applyanchoractivity", "ylanchorcenter", new HashMap<String, Integer>() {{put("fromType", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/FansGroupActivity", RouteMeta.build(RouteType.ACTIVITY, FansGroupActivity.class, "/ylanchorcenter/fansgroupactivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/MyVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, MyVoiceActivity.class, "/ylanchorcenter/myvoiceactivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/One2OneCallActivity", RouteMeta.build(RouteType.ACTIVITY, One2OneCallActivity.class, "/ylanchorcenter/one2onecallactivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/One2OneCallRecordActivity", RouteMeta.build(RouteType.ACTIVITY, One2OneCallRecordActivity.class, "/ylanchorcenter/one2onecallrecordactivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    // Records only "content", at code 8, the same code it has on AnchorRemarkActivity above.
    atlas.put("/YLAnchorCenter/One2OneVideo", RouteMeta.build(RouteType.ACTIVITY, One2OneVideo.class, "/ylanchorcenter/one2onevideo", "ylanchorcenter", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/PaySettingActivity", RouteMeta.build(RouteType.ACTIVITY, PaySettingActivity.class, "/ylanchorcenter/paysettingactivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/ShortVideoAnchorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoAnchorCenterActivity.class, "/ylanchorcenter/shortvideoanchorcenteractivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/TaskCenterActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/ylanchorcenter/taskcenteractivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLAnchorCenter/TaskCenterUserActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterUserActivity.class, "/ylanchorcenter/taskcenteruseractivity", "ylanchorcenter", null, -1, Integer.MIN_VALUE));
    // Every route in this group passes priority -1 and extras Integer.MIN_VALUE, so neither field
    // sets one route apart from the others.
    atlas.put("/YLAnchorCenter/UpLoadIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpLoadIdCardActivity.class, "/ylanchorcenter/uploadidcardactivity", "ylanchorcenter", new HashMap<String, Integer>() {{put("beans", 10); }}, -1, Integer.MIN_VALUE));
  }
}
