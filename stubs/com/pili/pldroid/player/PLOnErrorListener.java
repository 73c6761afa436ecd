/*
 * Stand-in for PLDroidPlayer's PLOnErrorListener (the player SDK is not served by the registry).
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    int ERROR_CODE_IO_ERROR = -3;

    /** Returns true when the error was handled. */
    boolean onError(int errorCode, Object extraData);
}
