package com.evvovia.one2onelive.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.evvovia.livecommon.component.OOOLiveBaseActivity;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.component.One2OneSeekChatLaunchComponent;

import core.lib.base.constant.EventIds;
import core.lib.base.util.EventBus;

/**
 * Route target of /YLOneVoiceLive/SingleVoiceActivity, the 1v1 voice call page; a seek-chat push
 * call (TYPE 2) waits behind the launch overlay. The page closes when the room is exited or the
 * call hung up.
 */
public class SingleVoiceActivity extends OOOLiveBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_live);
        ViewGroup layoutLive = findViewById(R.id.layoutLive);
        SingleVideoActivity.registerCallEnd(this);
        if (getIntent().getIntExtra("TYPE", 1) == 2) {
            new One2OneSeekChatLaunchComponent(this, layoutLive);
            EventBus.getInstance().post(EventIds.PUSH_MUSIC_START, null);
        }
    }
}
