/*
 * Loads the home page's list of members one page at a time, filtered by city, sex and state.
 */
package com.evvovia.buspersonalcenter.apicontroller.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.ListHttpCallback;

import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.buscommon.modelvo.ApiUsersLine_RetArr;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackArrConvert;

/*
 * 主播
 * */

public class HttpApiAnchorController {

    /**
     * One page (from 0) of the home member list; an empty city, sex -1 or state -1 leaves that
     * filter out.
     */
    public static void getHomeDataList(String city, int page, int pageSize, int sex, int state, final ListHttpCallback<ApiUsersLine> callback) {
        PostRequest<ApiUsersLine_RetArr> request = HttpManager.getInstance().post("/api/anchor/getHomeDataList");
        request.params("city", city);
        request.params("page", page);
        request.params("pageSize", pageSize);
        request.params("sex", sex);
        request.params("state", state);
        // All five fields are sent on every call, with an unused filter passed as an empty city or
        // -1. The list reply goes through the array converter to a ListHttpCallback.
        request.execute(new HttpApiCallBackArrConvert<>(callback, ApiUsersLine_RetArr.class));
    }
}
