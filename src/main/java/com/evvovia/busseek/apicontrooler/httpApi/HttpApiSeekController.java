package com.evvovia.busseek.apicontrooler.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.busseek.entity.AppSeekConsultantVO;
import com.evvovia.busseek.entity.AppSeekConsultantVO_Ret;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 觅约
 * */

public class HttpApiSeekController {

    /** The signed-in user's consultant application; code 3 when there is none. */
    public static void getSeekConsultant(final SingleHttpCallback<AppSeekConsultantVO> callback) {
        PostRequest<AppSeekConsultantVO_Ret> request = HttpManager.getInstance().post("/api/seek/getSeekConsultant");
        request.execute(new HttpApiCallBackConvert<>(callback, AppSeekConsultantVO_Ret.class));
    }
}
