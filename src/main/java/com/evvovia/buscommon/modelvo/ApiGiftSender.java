package com.evvovia.buscommon.modelvo;

/**
 * A gift sent in a live room, broadcast to all rooms. The socket payload is parsed into it; no caller reads a member of it yet.
 */
public class ApiGiftSender {
}
