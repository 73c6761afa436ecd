package com.evvovia.livecommon.component;

import android.os.Bundle;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvovia.livecloud.core.ConfigManager;
import com.evvovia.livecloud.core.ConfigSource;
import com.evvovia.livecloud.protocol.VideoEngine;
import com.evvovia.one2onelive.R;

import core.lib.base.constant.EventIds;
import core.lib.base.util.EventBus;

/**
 * A 1v1 call page. It is the live config while it is open (its live type is a setting), owns the
 * camera surface that live type 1 previews on, and hears from the video component when the large
 * and small views swap. The call's event listeners end with the page.
 */
public abstract class OOOLiveBaseActivity extends AppCompatActivity implements ConfigSource {
    private static final String[] CALL_EVENTS = {EventIds.LINK_OK, EventIds.ENTER_CHANNEL, EventIds.USER_OFFLINE,
            EventIds.SWIPE_LEFT, EventIds.SWIPE_RIGHT, EventIds.EXIT_ROOM, EventIds.SWITCH_VIDEO,
            EventIds.SWITCH_VIEW_DONE, EventIds.HANGUP_SUCCESS, EventIds.PUSH_MUSIC_START};
    private SurfaceView localSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigManager.getInstance().setConfig(this);
    }

    @Override
    public int getLiveType() {
        return getResources().getInteger(R.integer.oooLiveType);
    }

    public SurfaceView getLocalSurfaceView() {
        if (localSurfaceView == null) {
            localSurfaceView = VideoEngine.getInstance().createRendererView(this);
        }
        return localSurfaceView;
    }

    /** Called after the large view was swapped; pages that show the small view update it here. */
    public void onVideoSwitched() {
    }

    @Override
    protected void onDestroy() {
        for (String event : CALL_EVENTS) {
            EventBus.getInstance().unregisterAll(event);
        }
        if (ConfigManager.getInstance().getConfig() == this) {
            ConfigManager.getInstance().setConfig(null);
        }
        super.onDestroy();
    }
}
