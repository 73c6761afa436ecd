/*
 * Stand-in for io.agora.rtc.RtcEngine of the Agora RTC SDK 3.x (not served by the registry): one
 * engine per process, as in the SDK, keeping the channel, role, profile, mixing, camera, mute and
 * beauty settings the app gives it. A join is reported through the handler's onJoinChannelSuccess
 * on the main thread; there is no media, renderer views are plain SurfaceViews and a snapshot is a
 * small image file. Error codes are the SDK's: -2 invalid argument, -7 not initialised (a destroyed
 * engine), -17 join rejected (already in a channel).
 */
package io.agora.rtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.FileOutputStream;
import java.io.IOException;

public class RtcEngine {
    private static RtcEngine sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IRtcEngineEventHandler handler;
    private boolean destroyed;
    /** The state the app set, readable for checks. */
    public String channel;
    public int uid;
    public int clientRole = 2;
    public int channelProfile;
    public boolean videoEnabled;
    public VideoEncoderConfiguration encoderConfiguration;
    public VideoCanvas localCanvas;
    public VideoCanvas remoteCanvas;
    public String mixingFile;
    public boolean mixingPaused;
    public int mixingVolume = 100;
    public boolean frontCamera = true;
    public boolean localAudioMuted;
    public boolean remoteAudioMuted;
    public boolean speakerphone;
    public BeautyOptions beautyOptions;

    private RtcEngine() {
    }

    /** The process's engine, made on first use; a later call hands the new handler to it. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (sInstance == null) {
            sInstance = new RtcEngine();
        }
        sInstance.handler = handler;
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.destroyed = true;
            sInstance.channel = null;
            sInstance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, final int uid) {
        if (destroyed) {
            return -7;
        }
        if (TextUtils.isEmpty(channelName) || channelName.length() > 64) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        channel = channelName;
        this.uid = uid;
        final IRtcEngineEventHandler h = handler;
        final String joined = channelName;
        main.post(() -> h.onJoinChannelSuccess(joined, uid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (destroyed) {
            return -7;
        }
        channel = null;
        localCanvas = null;
        remoteCanvas = null;
        mixingFile = null;
        return 0;
    }

    public int setClientRole(int role) {
        if (role != 1 && role != 2) {
            return -2;
        }
        clientRole = role;
        return destroyed ? -7 : 0;
    }

    public int setChannelProfile(int profile) {
        if (channel != null) {
            return -1;
        }
        channelProfile = profile;
        return destroyed ? -7 : 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return destroyed ? -7 : 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return destroyed ? -7 : 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return destroyed ? -7 : 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return destroyed ? -7 : 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
        return destroyed ? -7 : 0;
    }

    /** cycle is the number of times to play, or -1 for a loop; 0 is refused as in the SDK. */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        if (destroyed) {
            return -7;
        }
        if (TextUtils.isEmpty(filePath) || cycle == 0 || cycle < -1) {
            return -2;
        }
        mixingFile = filePath;
        mixingPaused = false;
        return 0;
    }

    public int pauseAudioMixing() {
        mixingPaused = mixingFile != null;
        return destroyed ? -7 : 0;
    }

    public int resumeAudioMixing() {
        mixingPaused = false;
        return destroyed ? -7 : 0;
    }

    public int stopAudioMixing() {
        mixingFile = null;
        mixingPaused = false;
        return destroyed ? -7 : 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) {
            return -2;
        }
        mixingVolume = volume;
        return destroyed ? -7 : 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return destroyed ? -7 : 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return destroyed ? -7 : 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return destroyed ? -7 : 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return destroyed ? -7 : 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyOptions = enabled ? options : null;
        return destroyed ? -7 : 0;
    }

    /** Writes a JPEG of the given user's picture (a plain frame, as there is no video) to filePath. */
    public int takeSnapshot(String channel, int uid, String filePath) {
        if (destroyed) {
            return -7;
        }
        if (this.channel == null || !this.channel.equals(channel) || TextUtils.isEmpty(filePath)) {
            return -2;
        }
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        frame.eraseColor(uid == 0 ? Color.DKGRAY : Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }
}
