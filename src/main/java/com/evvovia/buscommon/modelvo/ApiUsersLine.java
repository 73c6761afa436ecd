package com.evvovia.buscommon.modelvo;

/**
 * A member in the online and nearby lists.
 */
public class ApiUsersLine {
    public long uid;
    public String userName;
    public String avatar;
    public String signature;
    //职业
    public String vocation;
    //形象照, comma-separated addresses
    public String portrait;
    public int age;
    //身高 cm, 0 when unset
    public int height;
    //1 真人认证
    public int role;
    //0 shows the distance
    public int whetherEnablePositioningShow;
    //km
    public double distance;
}
