/*
 * Drives the video and audio engine singletons and the LiveFacade built on them, then reads the
 * state off the RtcEngine that engineOf returns for each one. Each engine is initialized before it
 * joins a channel, and the facade calls come after both engines are initialized. stopAndLeave must
 * detach the renderer view, clear the channel and drop the engine. Afterwards, calls must return
 * without effect, and a fresh initialize followed by a join must work again.
 */
package com.evvovia.livecloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.evvovia.LiveTestBase;
import com.evvovia.livecloud.protocol.AudioEngine;
import com.evvovia.livecloud.protocol.LiveFacade;
import com.evvovia.livecloud.protocol.VideoEngine;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.Test;

import java.io.File;

/** The facade's controls reach the engine, and leaving releases it. */
public class LiveFacadeTest extends LiveTestBase {

    /**
     * Initializes the video singleton with a no-op handler and joins channel "700" as uid 1001
     * with an empty token. The join must return 0. The method then returns the engine so
     * assertions can read its fields.
     */
    private RtcEngine joinVideo(SurfaceView local) {
        VideoEngine.getInstance().initialize(app, "app-id", new IRtcEngineEventHandler() {
        });
        assertEquals(0, VideoEngine.getInstance().joinChannel("", "700", local, 1001));
        return engineOf(VideoEngine.getInstance());
    }

    @Test
    public void facadeControlsReachTheEngine() {
        RtcEngine engine = joinVideo(VideoEngine.getInstance().createRendererView(app));
        // The audio singleton is initialized as well, so the facade has both engines available
        // when it forwards calls.
        AudioEngine.getInstance().initialize(app, "app-id", new IRtcEngineEventHandler() {
        });
        LiveFacade facade = LiveFacade.getInstance();

        facade.setClientRole(1);
        facade.playMusic("/sdcard/ring.mp3");
        facade.setMusicVolume(40);
        facade.pauseMusic();
        facade.switchCamera();
        facade.stopVideo();
        facade.muteLocalAudio(true);
        facade.muteRemoteAudio(true);
        facade.setBeautyEffect(true, 0.2f, 0.7f, 0.1f);
        File snapshot = new File(app.getCacheDir(), "shot.jpg");
        facade.takeSnapshot(0, snapshot.getPath());

        assertEquals(1, engine.clientRole);
        assertEquals("/sdcard/ring.mp3", engine.mixingFile);
        assertEquals(40, engine.mixingVolume);
        assertTrue(engine.mixingPaused);
        // One switchCamera call is expected to leave the camera not front-facing.
        assertFalse(engine.frontCamera);
        assertFalse(engine.videoEnabled);
        assertTrue(engine.localAudioMuted);
        assertTrue(engine.remoteAudioMuted);
        // The assertions map the setBeautyEffect arguments in order: 0.2 to smoothness, 0.7 to
        // lightening and 0.1 to redness. A delta of 0 demands exact values.
        assertEquals(0.7f, engine.beautyOptions.lighteningLevel, 0f);
        assertEquals(0.2f, engine.beautyOptions.smoothnessLevel, 0f);
        assertEquals(0.1f, engine.beautyOptions.rednessLevel, 0f);
        assertTrue(snapshot.length() > 0);
        assertEquals("700", engine.channel);
        // The test never sets the width. The value 640 comes from the encoder configuration the
        // join applies.
        assertEquals(640, engine.encoderConfiguration.dimensions.width);
    }

    @Test
    public void stopAndLeaveDetachesTheViewsAndReleasesTheEngine() {
        FrameLayout container = new FrameLayout(app);
        SurfaceView local = VideoEngine.getInstance().createRendererView(app);
        container.addView(local);
        RtcEngine engine = joinVideo(local);

        // stopAndLeave reports 0 on success.
        assertEquals(0, VideoEngine.getInstance().stopAndLeave());

        // Leaving must remove the local renderer from the container it was added to.
        assertNull(local.getParent());
        assertNull(engine.channel);
        assertNull(engineOf(VideoEngine.getInstance()));
        // Released: later calls do nothing instead of reaching the destroyed engine.
        assertEquals(0, VideoEngine.getInstance().takeSnapshot(0, new File(app.getCacheDir(), "x.jpg").getPath()));
        // After release this facade call is expected to return without reaching the destroyed
        // engine.
        LiveFacade.getInstance().muteRemoteAudio(true);
        // A new call gets a working engine again.
        assertEquals("701", rejoin());
        VideoEngine.getInstance().stopAndLeave();

        AudioEngine.getInstance().initialize(app, "app-id", new IRtcEngineEventHandler() {
        });
        RtcEngine voice = engineOf(AudioEngine.getInstance());
        // The audio join takes a null token and no view.
        assertEquals(0, AudioEngine.getInstance().joinChannel(null, "702", 1001));
        assertEquals(0, AudioEngine.getInstance().stopAndLeave());
        assertNull(voice.channel);
        assertNull(engineOf(AudioEngine.getInstance()));
    }

    /**
     * The engine was released earlier, so the method initializes again before joining channel
     * "701". It returns the channel the new engine recorded.
     */
    private String rejoin() {
        VideoEngine.getInstance().initialize(app, "app-id", new IRtcEngineEventHandler() {
        });
        VideoEngine.getInstance().joinChannel(null, "701", VideoEngine.getInstance().createRendererView(app), 1001);
        return engineOf(VideoEngine.getInstance()).channel;
    }
}
