/*
 * Walks every ARouter route registered by the app's generated root. The root loads group classes,
 * and each group loads path-to-RouteMeta entries. The test navigates to each path from a started
 * RegisterActivity and checks the intent that was started. For each declared parameter, withValue
 * puts a sample of the matching type into the postcard, and valueOf gives the value expected back
 * in the extras; the two must agree case for case. The TreeMap visits routes in path order.
 */
package com.evvovia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.login.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** Every registered route path opens its page, with the typed extras a caller sends. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void everyRouteOpensItsDeclaredPageWithTypedExtras() throws Exception {
        // Navigating from an Activity lets ShadowActivity record the started intent on that
        // activity.
        Activity from = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root fills groups with group names and classes. Each group is then created through
        // its no-arg constructor so it can add its routes.
        new ARouter$$Root$$app().loadInto(groups);
        Map<String, RouteMeta> routes = new TreeMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        // Without this check an empty route table would pass the loop without testing anything.
        assertFalse(routes.isEmpty());

        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            Map<String, Integer> params = route.getValue().getParamsType();
            Postcard postcard = ARouter.getInstance().build(route.getKey());
            if (params != null) {
                // A route without declared parameters has a null map and is navigated bare.
                params.forEach((key, kind) -> withValue(postcard, key, kind));
            }
            postcard.navigation(from);

            // The intent is read right after navigation, so the test relies on navigation starting
            // the activity at once.
            Intent started = shadowOf(from).getNextStartedActivity();
            assertNotNull(route.getKey(), started);
            assertEquals(route.getKey(), route.getValue().getDestination().getName(),
                    started.getComponent().getClassName());
            // resolveActivity returns null for an activity missing from the manifest.
            assertNotNull(route.getKey() + " is not in the manifest",
                    from.getPackageManager().resolveActivity(started, 0));
            if (params != null) {
                Bundle extras = started.getExtras();
                params.forEach((key, kind) -> {
                    Object value = extras.get(key);
                    // Kind 10 carries the GiftPackVO that withValue sent, so only its type is
                    // checked, not equality.
                    if (kind == 10) {
                        assertTrue(route.getKey() + " " + key, value instanceof GiftPackVO);
                    } else {
                        assertEquals(route.getKey() + " " + key, valueOf(kind), value);
                    }
                });
            }
        }
    }

    /** A value of the type that ARouter's TypeKind ordinal names. */
    private static Object valueOf(int kind) {
        // Each case must return the same value withValue sends for that kind. Any other kind
        // throws, so a route with an unhandled parameter type fails.
        switch (kind) {
            case 0: return true;
            case 3: return 3;
            case 4: return 4L;
            case 7: return 7.5;
            case 8: return "text";
            default: throw new AssertionError("no caller sends type " + kind);
        }
    }

    private static void withValue(Postcard postcard, String key, int kind) {
        switch (kind) {
            case 0: postcard.withBoolean(key, true); break;
            case 3: postcard.withInt(key, 3); break;
            case 4: postcard.withLong(key, 4L); break;
            case 7: postcard.withDouble(key, 7.5); break;
            case 8: postcard.withString(key, "text"); break;
            case 10: postcard.withParcelable(key, new GiftPackVO()); break;
            default: throw new AssertionError("no caller sends type " + kind);
        }
    }
}
