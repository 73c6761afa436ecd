package com.evvovia.one2onelive.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.livecommon.component.OOOLiveBaseActivity;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.component.One2OneLiveComponent;
import com.evvovia.one2onelive.component.One2OneSeekChatLaunchComponent;

import core.lib.base.constant.EventIds;
import core.lib.base.listener.EventListener;
import core.lib.base.util.EventBus;

/**
 * Route target of /YLOne2OneSvipLive/SingleVideoActivity, the 1v1 video call page. TYPE 1 is an
 * invited call, TYPE 2 a seek-chat push call, which waits behind the launch overlay. Once the room
 * is linked, its host is the anchor and its session the call to hang up; the page closes when the
 * room is exited or the call hung up.
 */
public class SingleVideoActivity extends OOOLiveBaseActivity {
    private One2OneSeekChatLaunchComponent seekChatComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_live);
        ViewGroup layoutLive = findViewById(R.id.layoutLive);
        registerCallEnd(this);
        EventBus.getInstance().register(EventIds.LINK_OK, new EventListener() {
            @Override
            public void onEvent(Object event) {
                if (event instanceof OOOReturn) {
                    EventIds.ANCHOR_USER_ID = ((OOOReturn) event).hostId;
                    EventIds.OTM_CALL_ID = ((OOOReturn) event).sessionID;
                }
            }
        });
        new One2OneLiveComponent(this, layoutLive);
        if (getIntent().getIntExtra("TYPE", 1) == 2) {
            seekChatComponent = new One2OneSeekChatLaunchComponent(this, layoutLive);
            EventBus.getInstance().post(EventIds.PUSH_MUSIC_START, null);
        }
    }

    /** Closes the page when the room is exited or the call hung up. */
    static void registerCallEnd(final OOOLiveBaseActivity page) {
        EventListener finish = new EventListener() {
            @Override
            public void onEvent(Object event) {
                page.finish();
            }
        };
        EventBus.getInstance().register(EventIds.EXIT_ROOM, finish);
        EventBus.getInstance().register(EventIds.HANGUP_SUCCESS, finish);
    }
}
