/*
 * Sends a VIP seat purchase to the server as a POST form and reports the bought seat and the
 * remaining balance to the caller's callback.
 */
package com.evvovia.baseLive.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.buscommon.entity.AppVIPSeats;
import com.evvovia.buscommon.entity.AppVIPSeats_Ret;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 直播间
 * */

public class HttpApiPublicLive {

    /** Buys a VIP seat in the anchor's room for fee coins. */
    public static void purchaseVIPSeats(long anchorId, double fee, int liveType, long roomId, final SingleHttpCallback<AppVIPSeats> callback) {
        // The request is typed on AppVIPSeats_Ret, the wrapper whose retObj carries the
        // AppVIPSeats that callback receives.
        PostRequest<AppVIPSeats_Ret> request = HttpManager.getInstance().post("/api/publicLive/purchaseVIPSeats");
        request.params("anchorId", anchorId);
        request.params("fee", fee);
        request.params("liveType", liveType);
        request.params("roomId", roomId);
        // OkGo's execute returns at once; the answer reaches callback later through the converter,
        // which is given the wrapper class to parse.
        request.execute(new HttpApiCallBackConvert<>(callback, AppVIPSeats_Ret.class));
    }
}
