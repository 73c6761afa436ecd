package com.evvovia.buspersonalcenter.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.lzy.okgo.request.PostRequest;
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
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }
}
