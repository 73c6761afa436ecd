package com.evvovia.busooolive.model;

/**
 * A user in a call room: 1 anchor, 2 broadcaster, 0 audience.
 */
public class OtmAssisRet {
    public long userId;
    public String userName;
    public int userToRoomRole;
}
