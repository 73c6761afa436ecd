package com.evvovia.commonview.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Enters a live room. The rooms themselves lie outside this app's pages, so the room is handed to
 * the live recommendation page, which lists the rooms.
 */
public class LiveRoomHelper {
    private static final LiveRoomHelper INSTANCE = new LiveRoomHelper();

    public static LiveRoomHelper getInstance() {
        return INSTANCE;
    }

    public void enterLiveRoom(Context context, int liveType, long roomId, int fromType, int position, String password,
            int option1, int option2, int option3, int option4) {
        ARouter.getInstance().build("/YLMain/LiveRecommendActivity")
                .withInt("liveType", liveType)
                .withLong("roomId", roomId)
                .withInt("fromType", fromType)
                .navigation(context);
    }
}
