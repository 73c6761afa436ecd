/*
 * Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener (the player SDK is not served by the registry).
 */
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
