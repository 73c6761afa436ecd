/*
 * Keeps at most one MediaPlayer at a time, and each play or stop releases the previous one.
 */
package com.evvovia.util.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one sound from a URL at a time, once or in a loop.
 */
public class VoicePlayer {
    private MediaPlayer player;

    public void play(Context context, String url, boolean loop) {
        // Releasing the old player first means two sounds never overlap.
        stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setLooping(loop);
        // prepareAsync returns at once, and playback starts only when this listener fires.
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(context, Uri.parse(url));
            player.prepareAsync();
        } catch (IOException e) {
            Log.e("VoicePlayer", "cannot play " + url, e);
            // If the source cannot be set, the half-built player is released and the field is
            // cleared.
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
