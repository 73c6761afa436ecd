/*
 * Fetches the comments left on an anchor one page at a time.
 */
package com.evvovia.busooolive.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.ListHttpCallback;

import com.evvovia.buscommon.model.AnchorCommentVO;
import com.evvovia.buscommon.model.AnchorCommentVO_RetArr;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackArrConvert;

/*
 * 1v1 直播
 * */

public class HttpApiOOOLive {

    /** One page (from 0) of the comments callers left on an anchor. */
    public static void anchorCommentList(long userId, int page, int size, final ListHttpCallback<AnchorCommentVO> callback) {
        PostRequest<AnchorCommentVO_RetArr> request = HttpManager.getInstance().post("/api/ooolive/anchorCommentList");
        request.params("userId", userId);
        request.params("page", page);
        request.params("size", size);
        // The reply is a list, so the array converter and a ListHttpCallback are used. page and
        // size pass straight through: page 2 with size 20 asks for the third block of 20.
        request.execute(new HttpApiCallBackArrConvert<>(callback, AnchorCommentVO_RetArr.class));
    }
}
