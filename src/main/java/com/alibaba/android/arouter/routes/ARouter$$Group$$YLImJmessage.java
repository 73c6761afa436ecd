/*
 * Registers the six YLImJmessage activity routes into the caller's atlas under mixed-case keys.
 * Each RouteMeta carries a lowercased path, the group "ylimjmessage" and, where the route records
 * any, a map of parameter names to type codes. Nothing is kept between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.imjmessage.activity.ChatRoomActivity;
import com.evvovia.imjmessage.activity.ChatSettingActivity;
import com.evvovia.imjmessage.activity.ChatSquareActivity;
import com.evvovia.imjmessage.activity.ConversationListActivity;
import com.evvovia.imjmessage.activity.GroupMemberActivity;
import com.evvovia.imjmessage.activity.MyJoinGroupActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLImJmessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Records four parameters: "chatGroupType" at 3, "isSingle" at 0, "title" at 8 and "userId" at
    // 4. ChatSettingActivity below records two of these names with the same codes, so the two
    // screens agree on both fields.
    atlas.put("/YLImJmessage/ChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/ylimjmessage/chatroomactivity", "ylimjmessage", new HashMap<String, Integer>() {{put("chatGroupType", 3); put("isSingle", 0); put("title", 8); put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLImJmessage/ChatSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/ylimjmessage/chatsettingactivity", "ylimjmessage", new HashMap<String, Integer>() {{put("isSingle", 0); put("userId", 4); }}, -1, Integer.MIN_VALUE));
    // ChatSquareActivity, ConversationListActivity and MyJoinGroupActivity pass null, so no
    // parameter types are recorded for them.
    atlas.put("/YLImJmessage/ChatSquareActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSquareActivity.class, "/ylimjmessage/chatsquareactivity", "ylimjmessage", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLImJmessage/ConversationListActivity", RouteMeta.build(RouteType.ACTIVITY, ConversationListActivity.class, "/ylimjmessage/conversationlistactivity", "ylimjmessage", null, -1, Integer.MIN_VALUE));
    // GroupMemberActivity records only "userId", at code 4.
    atlas.put("/YLImJmessage/GroupMemberActivity", RouteMeta.build(RouteType.ACTIVITY, GroupMemberActivity.class, "/ylimjmessage/groupmemberactivity", "ylimjmessage", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLImJmessage/MyJoinGroupActivity", RouteMeta.build(RouteType.ACTIVITY, MyJoinGroupActivity.class, "/ylimjmessage/myjoingroupactivity", "ylimjmessage", null, -1, Integer.MIN_VALUE));
  }
}
