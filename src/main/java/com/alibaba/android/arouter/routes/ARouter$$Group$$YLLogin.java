/*
 * Registers the three YLLogin activity routes into the caller's atlas. Each route has a mixed-case
 * key, a lowercased path and the group "yllogin". ChangePasswordActivity records no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.login.activity.ChangePasswordActivity;
import com.evvovia.login.activity.RegisterActivity;
import com.evvovia.login.activity.RequiredInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLLogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLLogin/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/yllogin/changepasswordactivity", "yllogin", null, -1, Integer.MIN_VALUE));
    // RegisterActivity records "TYPE" with type code 3 and "content" with code 8.
    atlas.put("/YLLogin/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/yllogin/registeractivity", "yllogin", new HashMap<String, Integer>() {{put("TYPE", 3); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // The same name "TYPE" is recorded here with code 0, not 3 as on RegisterActivity. A type code
    // follows each destination's own field, so it cannot be copied from one route to another.
    atlas.put("/YLLogin/RequiredInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RequiredInfoActivity.class, "/yllogin/requiredinfoactivity", "yllogin", new HashMap<String, Integer>() {{put("TYPE", 0); }}, -1, Integer.MIN_VALUE));
  }
}
