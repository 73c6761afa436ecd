package com.evvovia.libuser.model;

/**
 * A card of the home 1v1 list.
 */
public class HomeO2OData {
    public long userId;
    public String poster;
    public String oooVideo;
    public String oooVideoImg;
    //1 a noble; nobleGradeName is then shown
    public int isvip;
    public String nobleGradeName;
    //贵族充值折扣, 1 or more is none
    public double rechargeDiscount;
    public double videoCoin;
    public double voiceCoin;
    //0 离线 1 忙碌 2 在线 3 通话中 4 看直播 5 匹配中 6 直播中, others 离开
    public int sourceState;
}
