package com.evvovia.busooolive.model;

/**
 * One member of a 1v1 room: userToRoomRole 1 is the anchor, 2 a broadcaster, 0 the audience.
 */
public class OTMAssisRet {
    public long userId;
    public int userToRoomRole;
    public String userName;
}
