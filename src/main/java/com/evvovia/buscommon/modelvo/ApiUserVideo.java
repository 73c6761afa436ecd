package com.evvovia.buscommon.modelvo;

/**
 * A trend of the feed: author, follow and like state, place, time, title and cover (type 1 video, else pictures).
 */
public class ApiUserVideo {
    public long id;
    public long uid;
    public int isAtt;
    public int isLike;
    public int likes;
    public int hidePublishingAddress;
    public String city;
    public String address;
    public int role;
    public String distance;
    public String addtimeStr;
    public String topicName;
    public String title;
    public int type;
    public String thumb;
}
