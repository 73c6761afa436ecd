/*
 * Stand-in for PLDroidPlayer's PLOnCompletionListener (the player SDK is not served by the registry).
 */
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
