/*
 * Calls the trend endpoints: one fetches a user's text-free trends as a list, and the other
 * toggles the caller's like on one trend. Both send a POST form and pass the parsed wrapper to the
 * caller's callback through a converter. The list call uses the list converter, and the like call
 * uses the single-object one.
 */
package com.evvovia.busdynamiccircle.apicontroller.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.ListHttpCallback;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.modelvo.MyInfoDynamicCircle;
import com.evvovia.buscommon.modelvo.MyInfoDynamicCircle_RetPageArr;
import com.evvovia.libbas.model.HttpNone;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackArrConvert;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 动态
 * */

public class HttpApiDynamicController {

    /** A user's newest trends that have pictures and no text. */
    public static void getNoTextDynamicCircle(long userId, final ListHttpCallback<MyInfoDynamicCircle> callback) {
        PostRequest<MyInfoDynamicCircle_RetPageArr> request = HttpManager.getInstance().post("/api/dynamic/getNoTextDynamicCircle");
        request.params("userId", userId);
        // Uses HttpApiCallBackArrConvert with the paged wrapper MyInfoDynamicCircle_RetPageArr, so
        // the callback receives a list rather than one object.
        request.execute(new HttpApiCallBackArrConvert<>(callback, MyInfoDynamicCircle_RetPageArr.class));
    }

    /** Likes the trend, or takes the like back when the caller already likes it. */
    public static void dynamicZan(long id, final SingleHttpCallback<HttpNone> callback) {
        PostRequest<HttpNone_Ret> request = HttpManager.getInstance().post("/api/dynamic/dynamicZan");
        // id names the trend. The same call both adds and removes the like, so two calls in a row
        // leave the trend as it was.
        request.params("id", id);
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }
}
