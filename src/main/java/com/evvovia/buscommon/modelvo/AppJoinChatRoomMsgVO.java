package com.evvovia.buscommon.modelvo;

/**
 * Someone entered a family chat room. The socket payload is parsed into it; no caller reads a member of it yet.
 */
public class AppJoinChatRoomMsgVO {
}
