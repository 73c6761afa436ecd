package com.evvovia.imjmessage.util;

import com.evvovia.base.socket.ImMessage;
import com.quaviren.imsdk.http.HttpApiCallBack;
import com.quaviren.imsdk.http.ImHttpClient;
import com.quaviren.imsdk.http.bean.HttpNone;
import com.quaviren.imsdk.httpApi.HttpApiImConversation;

/**
 * The chat list's view of a message, and the conversation changes it asks the IM server for.
 */
public class ImMessageUtil {
    private static final ImMessageUtil INSTANCE = new ImMessageUtil();
    private static final HttpApiCallBack<HttpNone> IGNORE = (code, msg, ret) -> { };

    public static ImMessageUtil getInstance() {
        return INSTANCE;
    }

    /** The line a conversation row shows for its last message: the message's content text. */
    public String getMessageDescribe(ImMessage message) {
        String content = message.jsonMsg == null ? null : message.jsonMsg.getString("content");
        return content == null ? "" : content;
    }

    /** Marks the conversation with target read; a group's conversation is addressed by its id. */
    public void markConversationRead(long target, boolean isGroup) {
        HttpApiImConversation.markMessageAsRead(String.valueOf(target), ImHttpClient.getAppId(),
                String.valueOf(ImHttpClient.getUid()), ImHttpClient.getToken(), IGNORE);
    }

    public void deleteConversation(long target, boolean isGroup) {
        HttpApiImConversation.deleteConversation(String.valueOf(target), ImHttpClient.getAppId(),
                String.valueOf(ImHttpClient.getUid()), ImHttpClient.getToken(), IGNORE);
    }
}
