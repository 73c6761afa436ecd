package com.evvovia.busseek.apicontrooler.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.ListHttpCallback;

import com.evvovia.busseek.modelvo.AppUserSkillVO;
import com.evvovia.busseek.modelvo.AppUserSkillVO_RetArr;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackArrConvert;

/*
 * 约单技能
 * */

public class HttpApiSeekController {

    /** The skills a user offers for appointments. */
    public static void getAppUserSkillList(long userId, final ListHttpCallback<AppUserSkillVO> callback) {
        PostRequest<AppUserSkillVO_RetArr> request = HttpManager.getInstance().post("/api/seek/getAppUserSkillList");
        request.params("userId", userId);
        request.execute(new HttpApiCallBackArrConvert<>(callback, AppUserSkillVO_RetArr.class));
    }
}
