/*
 * Fetches credentials from the config API: an RTC token for joining a channel, and an upload token
 * with a storage key. Each method builds a POST form and sets its params. It then hands the reply,
 * parsed through its _Ret wrapper, to the caller's callback through HttpApiCallBackConvert.
 */
package com.evvovia.busbasconfig.apicontroller.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.buscommon.model.ApiFileUploadParams;
import com.evvovia.buscommon.model.ApiFileUploadParams_Ret;
import com.evvovia.buscommon.model.LiveRtcToken;
import com.evvovia.buscommon.model.LiveRtcToken_Ret;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 配置
 * */

public class HttpApiConfigController {

    /** The token that admits userId to the RTC channel channelName. */
    public static void getRtcToken(String channelName, long userId, final SingleHttpCallback<LiveRtcToken> callback) {
        PostRequest<LiveRtcToken_Ret> request = HttpManager.getInstance().post("/api/config/getRtcToken");
        // channelName and userId go out as two form fields under exactly these names.
        request.params("channelName", channelName);
        request.params("userId", userId);
        request.execute(new HttpApiCallBackConvert<>(callback, LiveRtcToken_Ret.class));
    }

    /** The upload token and key for one file of the given type (11: live monitoring snapshot). */
    public static void getUploadToken(int type, final SingleHttpCallback<ApiFileUploadParams> callback) {
        // Typed on ApiFileUploadParams_Ret, so the callback receives the ApiFileUploadParams held
        // in that wrapper's retObj.
        PostRequest<ApiFileUploadParams_Ret> request = HttpManager.getInstance().post("/api/config/getUploadToken");
        request.params("type", type);
        request.execute(new HttpApiCallBackConvert<>(callback, ApiFileUploadParams_Ret.class));
    }
}
