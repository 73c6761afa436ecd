package com.evvovia.busooolive.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 1v1呼叫
 * */

public class HttpApiOOOCall {

    /** Withdraws the user's seek-chat push call. */
    public static void exitPushChat(final SingleHttpCallback<HttpNone> callback) {
        PostRequest<HttpNone_Ret> request = HttpManager.getInstance().post("/api/oooCall/exitPushChat");
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }
}
