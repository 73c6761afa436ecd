/*
 * Registers the five YLInvitation activity routes into the caller's atlas. Each mixed-case key
 * maps to a RouteMeta with the target class, a lowercased path and the group "ylinvitation". Four
 * routes pass null, so they record no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.invitation.activity.InvitationCodeActivity;
import com.evvovia.invitation.activity.InvitationExtractActivity;
import com.evvovia.invitation.activity.InvitationRankActivity;
import com.evvovia.invitation.activity.InvitationRecordActivity;
import com.evvovia.invitation.activity.InvitationSharePictureActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLInvitation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLInvitation/InvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/ylinvitation/invitationcodeactivity", "ylinvitation", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLInvitation/InvitationExtractActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationExtractActivity.class, "/ylinvitation/invitationextractactivity", "ylinvitation", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLInvitation/InvitationRecordActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationRecordActivity.class, "/ylinvitation/invitationrecordactivity", "ylinvitation", null, -1, Integer.MIN_VALUE));
    // InvitationSharePictureActivity is the only route in the group that records a parameter:
    // "beans" with type code 10.
    atlas.put("/YLInvitation/InvitationSharePictureActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationSharePictureActivity.class, "/ylinvitation/invitationsharepictureactivity", "ylinvitation", new HashMap<String, Integer>() {{put("beans", 10); }}, -1, Integer.MIN_VALUE));
    // The key and the path both say "InvitationSortActivity", but the destination is
    // InvitationRankActivity. That class is reached only through this path, so renaming either the
    // path or the class must keep the two paired.
    atlas.put("/YLInvitation/InvitationSortActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationRankActivity.class, "/ylinvitation/invitationsortactivity", "ylinvitation", null, -1, Integer.MIN_VALUE));
  }
}
