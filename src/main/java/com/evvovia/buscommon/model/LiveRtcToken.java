package com.evvovia.buscommon.model;

/**
 * The token that admits this user to one RTC channel.
 */
public class LiveRtcToken {
    public String rtcToken;
}
