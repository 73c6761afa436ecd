/*
 * Application entry point that, on start, initialises the shared utilities, points the IM HTTP
 * client and web socket at addresses from string resources, registers the ARouter route roots and
 * then starts ARouter.
 */
package com.evvovia.livecloud.protocol;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;
import com.quaviren.imsdk.WebSocketConfig;
import com.quaviren.imsdk.http.ImHttpClient;

import java.lang.reflect.Method;

public class ContextUtils extends Application {
    // getApplicationContext() 獲得全局上下文
    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationContext();
        ApplicationUtil.init(this);
        ImHttpClient.getInstance().setUrl(getString(R.string.im_http_url));
        ImHttpClient.getInstance().init(this);
        WebSocketConfig.ws = getString(R.string.im_socket_url);
        // Route roots go in before ARouter.init so initialisation finds them already registered.
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * Does what ARouter's Gradle plugin injects into LogisticsCenter: registers the route roots by
     * name, since a JVM host has no dex files for ARouter to scan.
     */
    private static void registerRoutes() {
        try {
            // The register method is private and static, hence setAccessible and the null receiver
            // in invoke; any lookup or call failure aborts start-up with an IllegalStateException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter routes not registered", e);
        }
    }
}
