package com.evvovia.base.socket;

/**
 * Receives the custom IM messages whose root type is getMsgType().
 */
public interface IMReceiver {
    String getMsgType();

    void onMsg(String subType, String content);
}
