/*
 * Reports one step of the room-entry process to the live log API as a POST form. It sends the
 * step, its result, the platform, the type and the show id, then passes the answer to the
 * callback.
 */
package com.evvovia.busliveplugin.apicontroller.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 直播日志
 * */

public class HttpApiLiveLogController {

    /** Logs one step of entering a room and its result; platform 1 is Android. */
    public static void addRoomProcessLog(int step, String result, int platform, int type, String showid, final SingleHttpCallback<HttpNone> callback) {
        // The answer is parsed with HttpNone_Ret, so the callback is typed on HttpNone rather than
        // on a data object.
        PostRequest<HttpNone_Ret> request = HttpManager.getInstance().post("/api/liveLog/addRoomProcessLog");
        request.params("step", step);
        request.params("result", result);
        request.params("platform", platform);
        request.params("type", type);
        request.params("showid", showid);
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }
}
