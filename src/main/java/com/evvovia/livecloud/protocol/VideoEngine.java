/*
 * Runs the camera side of a live room on one RtcEngine held by a lazily created shared instance.
 * initialize creates the engine and turns on video with a fixed portrait encoder setup.
 * joinChannel then binds the local preview, reapplies the stored beauty levels and joins,
 * remembering the channel name for snapshots. Most calls return 0 or do nothing while the engine
 * is null, but the view setup methods use it directly. stopAndLeave detaches both render views
 * from their parents, leaves and destroys, using the left flag so destroy does not leave twice.
 */
package com.evvovia.livecloud.protocol;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoEngine {

    //单例
    private static volatile VideoEngine instance = null;
    private RtcEngine engine;
    /**
     * Beauty levels survive between calls: setBeautyEffect overwrites them even without an engine,
     * and joinChannel reapplies them, starting from 0.5 each.
     */
    private float lighteningLevel = 0.5F;
    private float smoothnessLevel = 0.5F;
    private float rednessLevel = 0.5F;
    /**
     * Last canvas set up for the local preview; stopAndLeave removes its view from the parent
     * layout and clears it.
     */
    private VideoCanvas localCanvas;

    private VideoCanvas remoteCanvas;

    /**
     * True from stopAndLeave until the next joinChannel; destroy reads it to skip a second leave.
     */
    private boolean left;

    /**
     * Channel of the last joinChannel, used by takeSnapshot; null before any join.
     */
    private String channelName;


    private void createEngine(Context context, String appId, IRtcEngineEventHandler mRtcEventHandler) {
        try {
            engine = RtcEngine.create(context, appId, mRtcEventHandler);
        } catch (Exception e) {
            // Creation failure is rethrown unchecked with the stack trace as message text.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }


    //获取单例
    public static VideoEngine getInstance() {
        if (instance == null) {
            synchronized (VideoEngine.class) {
                if (instance == null) {
                    instance = new VideoEngine();
                }
            }
        }
        return instance;
    }

    private int leaveChannel() {
        if (engine == null) {
            return 0;
        }
        return engine.leaveChannel();
    }

    private void setupVideo() {
        if (engine == null) {
            return;
        }
        // Video is switched on before the encoder setup: 640x360 at 15 fps, locked to portrait.
        engine.enableVideo();

        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    public void initialize(Context context, String appId, IRtcEngineEventHandler mRtcEventHandler) {
        createEngine(context, appId, mRtcEventHandler);
        setupVideo();
    }

    public int stopAndLeave() {
        // Set first so the destroy call below does not leave the channel again.
        left = true;
        if (localCanvas != null) {
            detachFromParent(localCanvas);
            localCanvas = null;
        }
        if (remoteCanvas != null) {
            detachFromParent(remoteCanvas);
            remoteCanvas = null;
        }
        int code = leaveChannel();
        this.destroy();
        return code;
    }

    public void destroy() {
        if (!left) {
            leaveChannel();
        }
        // Static call on the class rather than on the field; engine becomes null, so initialize
        // must run again before joining.
        RtcEngine.destroy();
        engine = null;
    }

    public void pauseMusic() {
        if (engine == null) {
            return;
        }
        engine.pauseAudioMixing();
    }

    public void resumeMusic() {
        if (engine == null) {
            return;
        }
        engine.resumeAudioMixing();
    }

    public void stopMusic() {
        if (engine == null) {
            return;
        }
        engine.stopAudioMixing();
    }

    public void setMusicVolume(int volume) {
        if (engine == null) {
            return;
        }
        engine.adjustAudioMixingVolume(volume);
    }

    public void playMusic(String filePath) {
        if (engine == null) {
            return;
        }
        // Mixes the file into the audio stream; pause, resume, volume and stop act on this same
        // mixing.
        engine.startAudioMixing(filePath, false, false, 1, 0);
    }

    public void switchCamera() {
        if (engine == null) {
            return;
        }
        engine.switchCamera();
    }

    public void stopVideo() {
        if (engine == null) {
            return;
        }
        engine.disableVideo();
    }

    public void startVideo() {
        if (engine == null) {
            return;
        }
        engine.enableVideo();
    }

    public void setClientRole(int role) {
        if (engine == null) {
            return;
        }
        engine.setClientRole(role);
    }

    public void muteRemoteAudio(boolean mute) {
        if (engine == null) {
            return;
        }
        engine.muteAllRemoteAudioStreams(mute);
    }

    public void muteLocalAudio(boolean mute) {
        if (engine == null) {
            return;
        }
        engine.muteLocalAudioStream(mute);
    }

    /**
     * The local view is set up and beauty reapplied before joining, so the stream starts with
     * both. uid is the user's id in the channel. Requires initialize, because setupLocalView
     * does not check the engine.
     */
    public int joinChannel(String token, String channelName, SurfaceView localSurfaceView, int uid) {
        if (left) {
            left = false;
        }
        this.channelName = channelName;
        setupLocalView(localSurfaceView);
        setBeautyEffect(true, lighteningLevel, smoothnessLevel, rednessLevel);
        return doJoin(token, channelName, uid);
    }

    public void setChannelProfile(int channelProfile) {
        if (engine == null) {
            return;
        }
        engine.setChannelProfile(channelProfile);
    }

    public void setupLocalView(SurfaceView localSurfaceView) {
        // Setup local video to render your local camera preview
        localCanvas = new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0);
        engine.setupLocalVideo(localCanvas);
    }

    public void attachLayout(RelativeLayout container) {
    }

    public void detachLayout(RelativeLayout container) {
    }

    public SurfaceView createRendererView(Context context) {
        SurfaceView renderView = RtcEngine.CreateRendererView(context);
        // Passing false leaves the surface in the normal layer instead of the media-overlay layer
        // used to stack it over another surface.
        renderView.setZOrderMediaOverlay(false);
        return renderView;
    }

    public void setupRemoteView(Long uid, SurfaceView remoteSurfaceView) {
        // A null or zero uid is skipped; the comparison unboxes the Long.
        if (uid == null || uid == 0) {
            return;
        }
        // The Long is narrowed with intValue, keeping the low 32 bits: 4294967297 becomes 1.
        remoteCanvas = new VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid.intValue());
        // Setup remote video to render

        engine.setupRemoteVideo(remoteCanvas);
    }

    private int doJoin(String token, String channelName, int uid) {
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
            token = null; // default, no token
        }
        if (engine == null) {
            return 0;
        }
        Log.i("KlcOOOLiveUtils", "joinChannel hasToken=" + (token != null) + ", channelName=" + channelName + ", optionalUid=" + uid);
        return engine.joinChannel(token, channelName, "", uid);
    }

    private ViewGroup detachFromParent(VideoCanvas canvas) {
        if (canvas == null) {
            return null;
        }
        // The parent is cast to ViewGroup; the return is that group, or null when the view is not
        // attached.
        ViewParent parent = canvas.view.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(canvas.view);
            return group;
        }
        return null;
    }

    public void setBeautyEffect(boolean enable, float lightening, float smoothness, float redness) {
        lighteningLevel = lightening;
        smoothnessLevel = smoothness;
        rednessLevel = redness;

        if (engine != null) {
            // Sent only when an engine exists; the first argument picks normal contrast, and the
            // last value is fixed at 0.5.
            engine.setBeautyEffectOptions(enable,
                    new BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL,
                            lighteningLevel, smoothnessLevel, rednessLevel, 0.5f));
        }
    }


    public int takeSnapshot(int uid, String filePath) {
        if (engine == null) {
            return 0;
        }
        // Uses the channel stored by joinChannel; 0 is returned without an engine.
        return engine.takeSnapshot(channelName,uid,filePath);
    }
}
