package com.evvovia.busooolive.model;

import java.util.List;

/**
 * A linked 1v1 room: its id (the RTC channel), the host, the call session, the show id the room
 * logs name, and its members.
 */
public class OOOReturn {
    public long roomId;
    public long hostId;
    public long sessionID;
    public String showid;
    public List<OTMAssisRet> otmAssisRetList;
}
