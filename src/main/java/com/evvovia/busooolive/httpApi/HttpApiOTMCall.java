/*
 * Ends a 1v1 call on the server and gets back the call's id and its length.
 */
package com.evvovia.busooolive.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOHangupReturn_Ret;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 1v1通话
 * */

public class HttpApiOTMCall {

    /** Ends the call callId; reason 1 is a failed join. */
    public static void otmHangup(int type, long callId, int reason, final SingleHttpCallback<OOOHangupReturn> callback) {
        PostRequest<OOOHangupReturn_Ret> request = HttpManager.getInstance().post("/api/otmCall/otmHangup");
        request.params("type", type);
        request.params("callId", callId);
        request.params("reason", reason);
        // type is sent unchanged. The reply is read as OOOHangupReturn_Ret, whose retObj holds the
        // callId and the duration in seconds that the callback receives.
        request.execute(new HttpApiCallBackConvert<>(callback, OOOHangupReturn_Ret.class));
    }
}
