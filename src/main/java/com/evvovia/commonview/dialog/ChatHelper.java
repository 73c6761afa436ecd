/*
 * Opens the chat page through ARouter, passing the peer or group and its title.
 */
package com.evvovia.commonview.dialog;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the chat page with a user or a group.
 */
public class ChatHelper {

    public static void startChat(long userId, String title, boolean isSingle, int chatGroupType) {
        // The route path and the four extra keys must match what the chat page reads.
        ARouter.getInstance().build("/YLImJmessage/ChatRoomActivity")
                .withLong("userId", userId)
                .withString("title", title)
                .withBoolean("isSingle", isSingle)
                .withInt("chatGroupType", chatGroupType)
                .navigation();
    }
}
