/*
 * Thin shared front for VideoEngine. initialize starts the engine with an event handler that
 * overrides nothing, so SDK callbacks get the base class behaviour, while renderer creation and
 * role changes pass straight through.
 */
package com.evvovia.livecloud.protocol;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.IRtcEngineEventHandler;

public class VideoHelper {
    private static volatile VideoHelper instance = null;

    public static VideoHelper getInstance() {
        if (instance == null) {
            synchronized (VideoHelper.class) {
                if (instance == null) {
                    instance = new VideoHelper();
                }
            }
        }
        return instance;
    }

    public void initialize(Context context, String appId) {
        // A new empty handler is made on each call, so no callbacks reach this code.
        VideoEngine.getInstance().initialize(context, appId, new IRtcEngineEventHandler() {
        });
    }

    public SurfaceView createRendererView(Context context) {
        return VideoEngine.getInstance().createRendererView(context);
    }

    public void setClientRole(int role) {
        VideoEngine.getInstance().setClientRole(role);
    }
}
