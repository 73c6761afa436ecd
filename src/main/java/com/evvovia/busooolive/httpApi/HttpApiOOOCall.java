/*
 * Posts the one-to-one call requests to the server: a push call to the online anchors, its
 * withdrawal, and a direct invite to one user. Each method starts a fresh POST from HttpManager,
 * adds its form fields and hands the caller's callback to a converter along with the _Ret class
 * the reply is read as. No class here keeps state, so the calls need no set-up. exitPushChat
 * withdraws what addPushChat or addPushChat1 started.
 */
package com.evvovia.busooolive.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOInviteRet_Ret;
import com.evvovia.busooolive.modelvo.AppSendPushChatVO;
import com.evvovia.busooolive.modelvo.AppSendPushChatVO_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 一对一通话
 * */

public class HttpApiOOOCall {

    /** A push call request to the online anchors; chatType 1 is video. */
    public static void addPushChat(int chatType, long activityId, long aliOssSecret, final SingleHttpCallback<AppSendPushChatVO> callback) {
        PostRequest<AppSendPushChatVO_Ret> request = HttpManager.getInstance().post("/api/oooCall/addPushChat");
        request.params("chatType", chatType);
        request.params("activityId", activityId);
        request.params("aliOssSecret", aliOssSecret);
        // The reply is read as AppSendPushChatVO_Ret, whose retObj is the AppSendPushChatVO with
        // the session id and waiting-page content that the callback receives.
        request.execute(new HttpApiCallBackConvert<>(callback, AppSendPushChatVO_Ret.class));
    }

    /** A push video call request with the server's defaults. */
    public static void addPushChat1(final SingleHttpCallback<AppSendPushChatVO> callback) {
        // No form fields are added, unlike addPushChat, but the reply has the same
        // AppSendPushChatVO shape.
        PostRequest<AppSendPushChatVO_Ret> request = HttpManager.getInstance().post("/api/oooCall/addPushChat1");
        request.execute(new HttpApiCallBackConvert<>(callback, AppSendPushChatVO_Ret.class));
    }

    /** Withdraws the signed-in user's push call request. */
    public static void exitPushChat(final SingleHttpCallback<HttpNone> callback) {
        PostRequest<HttpNone_Ret> request = HttpManager.getInstance().post("/api/oooCall/exitPushChat");
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }

    /** Invites userId to a call; callType 1 is video, freeMessage 1 asks for a free call. */
    public static void inviteChat(long userId, int callType, int freeMessage, final SingleHttpCallback<OOOInviteRet> callback) {
        PostRequest<OOOInviteRet_Ret> request = HttpManager.getInstance().post("/api/oooCall/inviteChat");
        request.params("userId", userId);
        request.params("callType", callType);
        request.params("freeMessage", freeMessage);
        // A refused invite comes back with a code instead of a payload; CallErrorHandler turns
        // 7101 and 7401 into messages for the user.
        request.execute(new HttpApiCallBackConvert<>(callback, OOOInviteRet_Ret.class));
    }
}
