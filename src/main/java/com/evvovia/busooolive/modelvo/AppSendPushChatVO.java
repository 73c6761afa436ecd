package com.evvovia.busooolive.modelvo;

/**
 * A push call request the server accepted, and what its waiting page plays and shows.
 */
public class AppSendPushChatVO {
    public long sessionId;
    public String pushMusic;
    public String pushShowContent;
    //等待页背景图
    public String oooAskWait;
}
