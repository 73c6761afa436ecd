package com.quaviren.imsdk.http;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.quaviren.imsdk.http.bean.HttpRetArr;

import java.util.List;

/**
 * Parses a {code,msg,retArr} answer into its wrapper class and hands code, message and list to the
 * callback. A failed call reports code -1 with the error text.
 */
public class HttpApiCallBackArrConvert<T> extends AbsCallback<T> {
    private final HttpApiCallBackArr callback;
    private final Class<T> cls;

    public HttpApiCallBackArrConvert(HttpApiCallBackArr<?> callback, Class<T> cls) {
        this.callback = callback;
        this.cls = cls;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return JSON.parseObject(response.body().string(), cls);
    }

    @Override
    public void onSuccess(Response<T> response) {
        HttpRetArr ret = (HttpRetArr) response.body();
        if (callback != null) {
            callback.onHttpRet(ret.getCode(), ret.getMsg(), (List) ret.getRetArr());
        }
    }

    @Override
    public void onError(Response<T> response) {
        if (callback != null) {
            callback.onHttpRet(-1, String.valueOf(response.getException()), null);
        }
    }
}
