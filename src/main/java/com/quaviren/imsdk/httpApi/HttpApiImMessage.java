/*
 * Static wrappers for the message endpoints under /app/v1/message, built the same way as the
 * conversation calls. Each one is a POST from the ImHttpClient singleton, tagged with its own path
 * and carrying _uid_, _token_ and appId plus its own parameters. One call returns a Boolean
 * payload via Boolean_Ret, and the other returns a paged list of ImMessageDTO via an array
 * converter.
 */
package com.quaviren.imsdk.httpApi;

import com.quaviren.imsdk.bean.ImMessageDTO;
import com.quaviren.imsdk.bean.ImMessageDTO_RetArr;
import com.quaviren.imsdk.http.HttpApiCallBack;
import com.quaviren.imsdk.http.HttpApiCallBackArr;
import com.quaviren.imsdk.http.HttpApiCallBackArrConvert;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;
import com.quaviren.imsdk.http.ImHttpClient;
import com.quaviren.imsdk.http.bean.Boolean_Ret;
import com.lzy.okgo.request.PostRequest;

/*
 * IM-消息管理
 * */

public class HttpApiImMessage {

    /**
     * Runs as a server request like the others; messageKey names the message, and the reply
     * carries a Boolean.
     */
    public static  void deleteMessageFromLocalStorage(String messageKey, int appId, String uid, String userToken, final HttpApiCallBack<Boolean> callback){
        final String url = "/app/v1/message/deleteMessageFromLocalStorage";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.params("messageKey", messageKey);
        request.execute(new HttpApiCallBackConvert<Boolean_Ret>(callback, Boolean_Ret.class));
    }

    /**
     * History is scoped by the peer toId and paged by pageIndex and pageSize, which are sent
     * unchanged.
     */
    public static  void getHistoryMessageList(String toId, int pageIndex, int pageSize, int appId, String uid, String userToken, final HttpApiCallBackArr<ImMessageDTO> callback){
        final String url = "/app/v1/message/getHistoryMessageList";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.params("toId", toId);
        request.params("pageIndex", pageIndex);
        request.params("pageSize", pageSize);
        request.execute(new HttpApiCallBackArrConvert<ImMessageDTO_RetArr>(callback, ImMessageDTO_RetArr.class));
    }

}
