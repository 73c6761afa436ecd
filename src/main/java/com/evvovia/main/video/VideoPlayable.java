package com.evvovia.main.video;

import android.view.View;

/**
 * A list row that can play a preview video.
 */
public interface VideoPlayable {
    void showVideo();

    void deactivate();

    View getPlayerView();

    void onPause();

    void onResume();
}
