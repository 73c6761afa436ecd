/*
 * Drives the start of one-to-one calls. It records room details in the static RoomState, checks
 * the caller's anchor record, asks for storage, camera and microphone permissions, and then either
 * invites a user or sends a push call before routing to the video or voice page. The invite paths
 * set RoomState.inviting and end in startInviteChat, which the package's callback classes reach
 * once all four permissions are granted. Every entry point that asks for permissions casts its
 * Context to FragmentActivity, so it must be given one. Server replies count as success only when
 * the code is 1 and data is non-null.
 */
package com.evvovia.commonview.dialog;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.modelvo.AppSendPushChatVO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.util.permission.common.PermissionCallback;
import com.evvovia.util.permission.common.PermissionRequest;
import com.evvovia.util.utils.AppUtils;
import com.evvovia.util.utils.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.live.common.config.RoomState;
import app.live.common.config.RoomStatus;
import app.lib.common.core.SingleHttpCallback;
import app.lib.common.core.UserSession;
import app.lib.common.cache.CacheManager;
import core.lib.base.util.EventBus;

import java.util.List;

/*
 * 调用助手类
 *
 */
public class CallHelper {

    private CallHelper() {

    }

    public static final CallHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first loaded, which happens on the
     * first getInstance call, and JVM class initialization makes that creation happen once even
     * across threads.
     */
    private static class SingletonHolder {
        private static final CallHelper INSTANCE = new CallHelper();
    }

    /**
     * Room info
     */
    public void applyRoomInfo(OOOReturn oooReturn) {
        if (oooReturn != null) {
            // Each entry for the current user sets RoomState.role; if several match, the last one
            // wins, and a role other than 0, 1 or 2 leaves the role as it was.
            for (int i = 0; i < oooReturn.otmAssisRetList.size(); i++) {
                long uid = oooReturn.otmAssisRetList.get(i).userId;
                if (uid == UserSession.getUserId()) {
                    int role = oooReturn.otmAssisRetList.get(i).userToRoomRole;
                    switch (role) {
                        case 1:
                            RoomState.role = RoomState.Role.ANCHOR;
                            break;
                        case 2:
                            RoomState.role = RoomState.Role.BROADCAST;
                            break;
                        case 0:
                            RoomState.role = RoomState.Role.AUDIENCE;
                    }
                }
            }
            RoomStatus.inRoom = true;
            RoomState.roomId = oooReturn.roomId;
            RoomState.hostId = oooReturn.hostId;
            RoomState.feeId = oooReturn.feeId;
            RoomState.sessionId = oooReturn.sessionID;
            // Runs after the loop, so whetherToPay 0 replaces whatever role the list assigned.
            if (oooReturn.whetherToPay == 0) {
                RoomState.role = RoomState.Role.AUDIENCE_ONE2ONE;
            }
            // Posted last, so listeners of EVENT_ROOM_INFO already see inRoom, the ids and the
            // final role.
            EventBus.getInstance().post(RoomState.EVENT_ROOM_INFO, oooReturn);
        }
    }

    /**
     * Check anchor then call
     *
     * @param context
     * @param uid     User ID
     */
    public void checkAnchorThenCall(Context context, long uid, int type, int callType) {
        RoomState.inviting = true;
        // The request is created on the caller's thread with the activity, before the HTTP reply
        // arrives, and AnchorCheckCallback keeps it for the later permission prompt.
        final PermissionRequest request = new PermissionRequest((FragmentActivity) context);
        HttpApiUserController.getMyAnchor(new AnchorCheckCallback(this, type, context, request, uid, callType));
    }

    /**
     * Request permissions after a short delay, then call
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissionDelayed(Context context, long uid, int type) {
        RoomState.inviting = true;
        final PermissionRequest request = new PermissionRequest((FragmentActivity) context);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread; the request fires 300 ms later.
        Handler handler = new Handler();
        // type is stored as the runnable's callType, so in startInviteChat it decides between the
        // video page (1) and the voice page.
        handler.postDelayed(new PermissionRunnable(this, request, context, uid, type), 300);
    }


    /**
     * Send a push call request, then open the call page
     */
    public void pushChat(Context activity, int chatType, long activityId, long aliOssSecret) {
        final PermissionRequest request = new PermissionRequest((FragmentActivity) activity);
        HttpApiOOOCall.addPushChat(chatType, activityId, aliOssSecret, new SingleHttpCallback<AppSendPushChatVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppSendPushChatVO data) {
                handlePushChatResult(request, chatType, code, msg, data);
            }
        });
    }

    public void pushChatDefault(Context activity) {
        final PermissionRequest request = new PermissionRequest((FragmentActivity) activity);
        // Same flow as pushChat but with the default push request; chatType is fixed at 1, so the
        // video page opens on success.
        HttpApiOOOCall.addPushChat1(new SingleHttpCallback<AppSendPushChatVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppSendPushChatVO data) {
                handlePushChatResult(request, 1, code, msg, data);
            }
        });
    }

    /**
     * Invite the user to a call, then open the video (callType 1) or voice page
     */
    final void startInviteChat(final Context context, long userId, final int callType, final int type) {
        // Because of short-circuit evaluation, the cached freeMessage flag is read only when
        // marketCode is exactly "X3"; a null or empty code gives 0 without touching the cache.
        String marketCode = AppUtils.getMetaData("MARKET_CODE_KEY");
        // 1 only for market "X3" with free messages enabled
        int freeMessage = TextUtils.isEmpty(marketCode) || !marketCode.equals("X3")
                || (int) CacheManager.getInstance().get("freeMessage", 0) != 1 ? 0 : 1;
        HttpApiOOOCall.inviteChat(userId, callType, freeMessage, new SingleHttpCallback<OOOInviteRet>() {
            @Override
            public void onHttpRet(int code, String msg, OOOInviteRet data) {
                // On success the invite result is passed to the page as "beans" together with
                // TYPE; the permission callbacks of this package pass 1 as type.
                if (code == 1 && data != null) {
                    EventBus.getInstance().post(RoomState.EVENT_CLEAR, null);
                    if (RoomState.loadingShown) {
                        DialogManager.getInstance().dismiss();
                    }
                    if (callType == 1) {
                        ARouter.getInstance().build("/YLOne2OneSvipLive/SingleVideoActivity").withParcelable("beans", data).withInt("TYPE", type).navigation();
                    } else {
                        ARouter.getInstance().build("/YLOneVoiceLive/SingleVoiceActivity").withParcelable("beans", data).withInt("TYPE", type).navigation();
                    }
                } else if (code == 7101) {
                    CallErrorHandler.getInstance().handle(context, code);
                } else if (code == 7401) {
                    CallErrorHandler.getInstance().handle(context, code);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void handlePushChatResult(PermissionRequest request, final int chatType, int code, String msg, final AppSendPushChatVO data) {
        if (code == 1 && data != null) {
            // Below API level M the success branch does nothing: no permissions are asked for, no
            // state is cached and no page opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                request.request(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO},
                        new PermissionCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                                // If allGranted is false, nothing is cached, sessionId is
                                // unchanged and no page opens.
                                if (allGranted) {
                                    // The session id and three push values are stored before
                                    // navigation; the pages open with TYPE 2 and, unlike in
                                    // startInviteChat, with no beans extra.
                                    RoomState.sessionId = data.sessionId;
                                    CacheManager.getInstance().put("pushMusic", data.pushMusic);
                                    CacheManager.getInstance().put("pushShowContent", data.pushShowContent);
                                    CacheManager.getInstance().put("oooAskWait", data.oooAskWait);
                                    EventBus.getInstance().post(RoomState.EVENT_CLEAR, null);
                                    if (RoomState.loadingShown) {
                                        DialogManager.getInstance().dismiss();
                                    }
                                    if (chatType == 1) {
                                        ARouter.getInstance().build("/YLOne2OneSvipLive/SingleVideoActivity").withInt("TYPE", 2).navigation();
                                    } else {
                                        ARouter.getInstance().build("/YLOneVoiceLive/SingleVoiceActivity").withInt("TYPE", 2).navigation();
                                    }
                                }
                            }
                        });
            }
        } else {
            ToastUtils.show(msg);
        }
    }

}
