/*
 * Stand-in for PLDroidPlayer's PLMediaPlayer (the player SDK is not served by the registry): hands
 * every call on to android.media.MediaPlayer and reports its events through the PL listeners. The
 * "start-position" option (ms) is where playback starts.
 */
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;

import java.io.IOException;

public class PLMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private final AVOptions options;
    private long prepareStart;

    public PLMediaPlayer(Context context, AVOptions options) {
        this.options = options == null ? new AVOptions() : options;
    }

    /**
     * This does nothing in the stub, whereas PLDroidPlayer turns its SDK debug logging on or off
     * here.
     */
    public void setDebugLoggingEnabled(boolean enabled) {
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            int startPosition = options.getInteger(AVOptions.KEY_START_POSITION, 0);
            if (startPosition > 0) {
                mp.seekTo(startPosition);
            }
            listener.onPrepared((int) (SystemClock.elapsedRealtime() - prepareStart));
        });
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion());
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        player.setOnErrorListener((mp, what, extra) -> listener.onError(
                extra == MediaPlayer.MEDIA_ERROR_IO ? PLOnErrorListener.ERROR_CODE_IO_ERROR : what, null));
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        player.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra, null);
            return true;
        });
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(percent));
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    public void setDataSource(String path) throws IOException {
        player.reset();
        player.setDataSource(path);
    }

    public void prepareAsync() {
        prepareStart = SystemClock.elapsedRealtime();
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }
}
