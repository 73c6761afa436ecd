package com.evvovia.buscommon.entity;

/**
 * A VIP seat bought in a live room, and the coins left afterwards.
 */
public class AppVIPSeats {
    public long anchorId;
    public long roomId;
    public double balance;
}
