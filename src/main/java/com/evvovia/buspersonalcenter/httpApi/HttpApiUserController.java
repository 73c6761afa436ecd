/*
 * Wraps the user endpoints: binding to a superior, reading profiles, headers, reviewed photos and
 * anchor standing, and following. Each static method starts a new POST from HttpManager, adds its
 * form fields and passes the caller's callback to a converter along with the class the reply is
 * read as. Single-object replies use HttpApiCallBackConvert with a SingleHttpCallback, and list
 * replies use HttpApiCallBackArrConvert with a ListHttpCallback. No state is shared between calls.
 */
package com.evvovia.buspersonalcenter.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.ListHttpCallback;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO;
import com.evvovia.buscommon.modelvo.AppUserDataReviewVO_RetArr;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO;
import com.evvovia.buspersonalcenter.modelvo.UserInfo2VO_Ret;
import com.evvovia.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.evvovia.buspersonalcenter.modelvo.UserInfoHomeVO_Ret;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buscommon.model.ApiUserInfoMyHead;
import com.evvovia.buscommon.model.ApiUserInfoMyHead_Ret;
import com.evvovia.buscommon.model.ApiUserInfo_Ret;
import com.evvovia.buspersonalcenter.modelvo.MyAnchorVO;
import com.evvovia.buspersonalcenter.modelvo.MyAnchorVO_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackArrConvert;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 用户
 * */

public class HttpApiUserController {

    /** Binds the user to a superior by its code; type 1 is the channel key, 2 an invitation code. */
    public static void binding(String code, int type, final SingleHttpCallback<HttpNone> callback) {
        PostRequest<HttpNone_Ret> request = HttpManager.getInstance().post("/api/user/binding");
        request.params("code", code);
        request.params("type", type);
        // Only success or failure matters here, so the reply is read as HttpNone_Ret.
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }

    /** The profile page's header of a user, with whether the caller follows them. */
    public static void getUserInfoHome(long userId, final SingleHttpCallback<UserInfoHomeVO> callback) {
        PostRequest<UserInfoHomeVO_Ret> request = HttpManager.getInstance().post("/api/user/getUserInfoHome");
        request.params("userId", userId);
        // isAttentionUser in the reply is 1 when the caller already follows the user.
        request.execute(new HttpApiCallBackConvert<>(callback, UserInfoHomeVO_Ret.class));
    }

    /** A user's profile details and interests. */
    public static void getUserInfo2(long userId, final SingleHttpCallback<UserInfo2VO> callback) {
        PostRequest<UserInfo2VO_Ret> request = HttpManager.getInstance().post("/api/user/getUserInfo2");
        request.params("userId", userId);
        // Unlike getUserInfoHome, this reply pairs the same ApiUserInfo with the list of interest
        // chips, each a name and a #RRGGBB colour.
        request.execute(new HttpApiCallBackConvert<>(callback, UserInfo2VO_Ret.class));
    }

    /** The reviewed photos of a user's profile. */
    public static void getAppUserDataReviewList(long userId, final ListHttpCallback<AppUserDataReviewVO> callback) {
        PostRequest<AppUserDataReviewVO_RetArr> request = HttpManager.getInstance().post("/api/user/getAppUserDataReviewList");
        request.params("userId", userId);
        // The photos come back as a list, so the array converter and a ListHttpCallback are used
        // instead of the single-object pair.
        request.execute(new HttpApiCallBackArrConvert<>(callback, AppUserDataReviewVO_RetArr.class));
    }

    /** Follows (type 1) or unfollows (type 0) the user. */
    public static void setAtten(int type, long userId, final SingleHttpCallback<HttpNone> callback) {
        // Following and unfollowing share one endpoint and differ only in type. The reply carries
        // no payload, only code and msg.
        PostRequest<HttpNone_Ret> request = HttpManager.getInstance().post("/api/user/setAtten");
        request.params("type", type);
        request.params("userId", userId);
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }

    /** The signed-in user's header info, with the noble grade. */
    public static void getMyHeadInfo(final SingleHttpCallback<ApiUserInfoMyHead> callback) {
        PostRequest<ApiUserInfoMyHead_Ret> request = HttpManager.getInstance().post("/api/user/getMyHeadInfo");
        // No fields are added; unlike getUserInfo, the request does not name a user.
        request.execute(new HttpApiCallBackConvert<>(callback, ApiUserInfoMyHead_Ret.class));
    }

    /**
     * Fetches the plain ApiUserInfo of userId, without getUserInfoHome's follow flag or
     * getUserInfo2's interests.
     */
    public static void getUserInfo(long userId, final SingleHttpCallback<ApiUserInfo> callback) {
        PostRequest<ApiUserInfo_Ret> request = HttpManager.getInstance().post("/api/user/getUserInfo");
        request.params("userId", userId);
        request.execute(new HttpApiCallBackConvert<>(callback, ApiUserInfo_Ret.class));
    }

    /** The signed-in user's anchor standing. */
    public static void getMyAnchor(final SingleHttpCallback<MyAnchorVO> callback) {
        PostRequest<MyAnchorVO_Ret> request = HttpManager.getInstance().post("/api/user/getMyAnchor");
        // anchorAuditStatus in the reply is 0 when the user is not an approved anchor. As with
        // getMyHeadInfo, no user id is sent.
        request.execute(new HttpApiCallBackConvert<>(callback, MyAnchorVO_Ret.class));
    }
}
