/*
 * Reads seek data: the skills a user offers and the signed-in user's consultant application. Each
 * call posts a fresh request and hands the reply to the caller's callback through a converter.
 */
package com.evvovia.busseek.apicontrooler.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.ListHttpCallback;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.busseek.entity.AppSeekConsultantVO;
import com.evvovia.busseek.entity.AppSeekConsultantVO_Ret;
import com.evvovia.busseek.modelvo.AppUserSkillVO;
import com.evvovia.busseek.modelvo.AppUserSkillVO_RetArr;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackArrConvert;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 寻觅
 * */

public class HttpApiSeekController {

    /** The skills a user offers for appointments. */
    public static void getAppUserSkillList(long userId, final ListHttpCallback<AppUserSkillVO> callback) {
        PostRequest<AppUserSkillVO_RetArr> request = HttpManager.getInstance().post("/api/seek/getAppUserSkillList");
        request.params("userId", userId);
        // AppUserSkillVO_RetArr reports no page info, so the whole list arrives in one reply.
        request.execute(new HttpApiCallBackArrConvert<>(callback, AppUserSkillVO_RetArr.class));
    }

    /** The signed-in user's consultant application; code 3 when there is none. */
    public static void getSeekConsultant(final SingleHttpCallback<AppSeekConsultantVO> callback) {
        PostRequest<AppSeekConsultantVO_Ret> request = HttpManager.getInstance().post("/api/seek/getSeekConsultant");
        // Check the code before the payload. approvalStatus 0 already means under review, so the
        // status cannot show that there is no application.
        request.execute(new HttpApiCallBackConvert<>(callback, AppSeekConsultantVO_Ret.class));
    }
}
