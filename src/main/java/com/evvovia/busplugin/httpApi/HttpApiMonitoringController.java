/*
 * Reports a picture that is already stored to the server for content review, tagged with the room
 * it came from.
 */
package com.evvovia.busplugin.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 监控
 * */

public class HttpApiMonitoringController {

    /** Reports an uploaded picture of a room for review; type 3 is a 1v1 call snapshot. */
    public static void imageMonitoring(String url, int type, long roomId, String showid, final SingleHttpCallback<HttpNone> callback) {
        PostRequest<HttpNone_Ret> request = HttpManager.getInstance().post("/api/monitoring/imageMonitoring");
        request.params("url", url);
        request.params("type", type);
        request.params("roomId", roomId);
        request.params("showid", showid);
        // The url is sent as given, so the file must be uploaded before this call. The reply has
        // no payload beyond code and msg.
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }
}
