package com.evvovia.busooolive.model;

/**
 * The answer to a hang-up: the call that ended and how long it lasted, in seconds.
 */
public class OOOHangupReturn {
    public long callId;
    public long duration;
}
