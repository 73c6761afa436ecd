package com.quaviren.imsdk.http;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.quaviren.imsdk.http.bean.HttpRet;

/**
 * Parses a {code,msg,retObj} answer into its wrapper class and hands code, message and payload to
 * the callback. A failed call reports code -1 with the error text.
 */
public class HttpApiCallBackConvert<T> extends AbsCallback<T> {
    private final HttpApiCallBack callback;
    private final Class<T> cls;

    public HttpApiCallBackConvert(HttpApiCallBack<?> callback, Class<T> cls) {
        this.callback = callback;
        this.cls = cls;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return JSON.parseObject(response.body().string(), cls);
    }

    @Override
    public void onSuccess(Response<T> response) {
        HttpRet ret = (HttpRet) response.body();
        if (callback != null) {
            callback.onHttpRet(ret.getCode(), ret.getMsg(), ret.getObj());
        }
    }

    @Override
    public void onError(Response<T> response) {
        if (callback != null) {
            callback.onHttpRet(-1, String.valueOf(response.getException()), null);
        }
    }
}
