/*
 * Gathers live-room controls behind one lazily created instance. Music, camera, video, role, mute,
 * beauty and snapshot calls forward to the shared VideoEngine, whose null-engine checks make them
 * no-ops until it is initialized. Only remote muting also reaches AudioEngine.
 */
package com.evvovia.livecloud.protocol;

public class LiveFacade {

    //单例
    private static volatile LiveFacade instance = null;

    public static LiveFacade getInstance() {
        if (instance == null) {
            synchronized (LiveFacade.class) {
                if (instance == null) {
                    instance = new LiveFacade();
                }
            }
        }
        return instance;
    }

    public void setToken(String token) {

    }

    public void setMusicVolume(int volume) {
        VideoEngine.getInstance().setMusicVolume(volume);
    }

    public void playMusic(String filePath) {
        VideoEngine.getInstance().playMusic(filePath);
    }

    public void pauseMusic() {
        VideoEngine.getInstance().pauseMusic();
    }

    public void resumeMusic() {
        VideoEngine.getInstance().resumeMusic();
    }

    public void stopMusic() {
        VideoEngine.getInstance().stopMusic();
    }

    public void switchCamera() {
        VideoEngine.getInstance().switchCamera();
    }

    public void stopVideo() {
        VideoEngine.getInstance().stopVideo();
    }

    public void startVideo() {
        VideoEngine.getInstance().startVideo();
    }

    public void setClientRole(int role) {
        VideoEngine.getInstance().setClientRole(role);
    }

    public void muteRemoteAudio(boolean mute) {
        // Both engines receive the flag, so remote audio is muted on whichever one has a live
        // engine.
        VideoEngine.getInstance().muteRemoteAudio(mute);
        AudioEngine.getInstance().muteRemoteAudio(mute);
    }

    public void muteLocalAudio(boolean mute) {
        VideoEngine.getInstance().muteLocalAudio(mute);
    }

    public void setChannelProfile(int profile){
        VideoEngine.getInstance().setChannelProfile(profile);
    }

    public void setBeautyEffect(boolean enable, float smoothnessLevel, float lighteningLevel, float rednessLevel){
        // This method takes smoothness before lightening, while VideoEngine takes lightening
        // first; the arguments are matched by name, not by position.
        VideoEngine.getInstance().setBeautyEffect(enable,lighteningLevel,smoothnessLevel,rednessLevel);
    }

    public void takeSnapshot(int uid, String filePath){
        // The int result from VideoEngine is dropped here.
        VideoEngine.getInstance().takeSnapshot(uid,filePath);
    }

}
