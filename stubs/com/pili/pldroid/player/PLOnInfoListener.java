/*
 * Stand-in for PLDroidPlayer's PLOnInfoListener (the player SDK is not served by the registry).
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra, Object extraData);
}
