/*
 * Stand-in for io.agora.rtc.IRtcEngineEventHandler of the Agora RTC SDK 3.x (not served by the
 * registry): the callbacks the app overrides; the stand-in engine calls them on the main thread.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
