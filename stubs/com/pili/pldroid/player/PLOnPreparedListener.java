/*
 * Stand-in for PLDroidPlayer's PLOnPreparedListener (the player SDK is not served by the registry).
 */
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
