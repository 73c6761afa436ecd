/*
 * Drives an RtcEngine for joining, leaving and muting a channel's audio through one lazily created
 * shared instance. initialize must create the engine first; most calls check for a null engine and
 * return 0 or do nothing. The left flag tells destroy whether stopAndLeave already left the
 * channel, and joinChannel clears it.
 */
package com.evvovia.livecloud.protocol;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

public class AudioEngine {

    //单例
    private static volatile AudioEngine instance = null;

    private RtcEngine engine;
    /**
     * True after stopAndLeave until the next joinChannel; only destroy reads it.
     */
    private boolean left;


    private void createEngine(Context context, String appId, IRtcEngineEventHandler mRtcEventHandler) {
        try {
            engine = RtcEngine.create(context, appId, mRtcEventHandler);
        } catch (Exception e) {
            // Any creation failure becomes an unchecked exception whose message carries the stack
            // trace as text.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }


    //获取单例
    public static AudioEngine getInstance() {
        if (instance == null) {
            synchronized (AudioEngine.class) {
                if (instance == null) {
                    instance = new AudioEngine();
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

    public void initialize(Context context, String appId, IRtcEngineEventHandler mRtcEventHandler) {
        createEngine(context, appId, mRtcEventHandler);
    }

    private int doJoin(String token, String channelName, int uid) {
        // An empty token or the placeholder text both turn into null, so the join goes ahead
        // without a token.
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
            token = null; // default, no token
        }
        if (engine == null) {
            return 0;
        }
        Log.i("KlcOOOVoiceUtils", "joinChannel hasToken=" + (token != null) + ", channelName=" + channelName + ", optionalUid=" + uid);
        return engine.joinChannel(token, channelName, "", uid);
    }

    /**
     * Clears left so that destroy will leave the channel. uid is the user's id in the channel.
     */
    public int joinChannel(String token, String channelName, int uid) {
        if (left) {
            left = false;
        }
        return doJoin(token, channelName, uid);
    }

    public int stopAndLeave() {
        left = true;
        int code = leaveChannel();
        // left is already true here, so destroy skips leaving and only tears the engine down.
        this.destroy();
        return code;
    }

    public void destroy() {
        if (!left) {
            leaveChannel();
        }
        // Static call on the class, not on the engine field; afterwards engine is null, and
        // initialize is needed before joining again.
        RtcEngine.destroy();
        engine = null;
    }

    public void setSpeakerphone(boolean speakerphone) {
        engine.setEnableSpeakerphone(speakerphone);
    }

    public void muteLocalAudio(boolean mute) {
        if (engine == null) {
            return;
        }
        engine.muteLocalAudioStream(mute);
    }

    public void muteRemoteAudio(boolean mute) {
        if (engine == null) {
            return;
        }
        engine.muteAllRemoteAudioStreams(mute);
    }


}
