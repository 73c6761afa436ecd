package com.evvovia.busooolive.model;

import java.util.List;

/**
 * A 1v1 call room as the server sends it once the call is linked.
 */
public class OOOReturn {
    public long roomId;
    public long hostId;
    public long feeId;
    public long sessionID;
    public String showid;
    //0 the audience does not pay
    public int whetherToPay;
    public List<OtmAssisRet> otmAssisRetList;
}
