/*
 * Gives live-call tests a shared setup on top of AppTestBase. Before each test it empties the
 * app's keyed event bus of every listener under ten call keys, and after each test it stops both
 * engine wrappers. engineOf lets a test reach the RtcEngine a wrapper holds.
 */
package com.evvovia;

import com.evvovia.livecloud.protocol.AudioEngine;
import com.evvovia.livecloud.protocol.VideoEngine;

import core.lib.base.constant.EventIds;
import core.lib.base.util.EventBus;

import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;

/** Each live test starts with no call listeners and ends with the engines released. */
public abstract class LiveTestBase extends AppTestBase {

    @Before
    public void clearCallListeners() {
        for (String key : new String[]{EventIds.LINK_OK, EventIds.ENTER_CHANNEL, EventIds.USER_OFFLINE, EventIds.SWIPE_LEFT,
                EventIds.SWIPE_RIGHT, EventIds.EXIT_ROOM, EventIds.SWITCH_VIDEO, EventIds.SWITCH_VIEW_DONE,
                EventIds.HANGUP_SUCCESS, EventIds.PUSH_MUSIC_START}) {
            // The bus is one static instance that outlives a test, so listeners left by an earlier
            // test's screens would still be called by this test's posts.
            EventBus.getInstance().unregisterAll(key);
        }
    }

    @After
    public void releaseEngines() {
        VideoEngine.getInstance().stopAndLeave();
        AudioEngine.getInstance().stopAndLeave();
    }

    /** The stand-in engine an engine wrapper holds, or null. */
    protected static RtcEngine engineOf(Object wrapper) {
        try {
            // getDeclaredField looks only at the wrapper's own class, not its superclasses; a
            // missing field fails the test with an AssertionError.
            Field field = wrapper.getClass().getDeclaredField("engine");
            field.setAccessible(true);
            return (RtcEngine) field.get(wrapper);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
