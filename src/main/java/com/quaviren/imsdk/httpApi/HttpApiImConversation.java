/*
 * Static wrappers for the conversation endpoints under /app/v1/conversation. Every method builds a
 * POST through the ImHttpClient singleton and uses the endpoint path both as the URL suffix and as
 * the cancel tag. It adds the caller's uid as _uid_, the token as _token_, and appId, then any
 * parameters the operation needs. The request is executed with a converter built from the callback
 * and a response class such as HttpNone_Ret, and that class's payload type matches the callback's
 * type. No argument is checked before sending.
 */
package com.quaviren.imsdk.httpApi;

import com.quaviren.imsdk.bean.ImConversationDTO;
import com.quaviren.imsdk.bean.ImConversationDTO_RetArr;
import com.quaviren.imsdk.http.HttpApiCallBack;
import com.quaviren.imsdk.http.HttpApiCallBackArr;
import com.quaviren.imsdk.http.HttpApiCallBackArrConvert;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;
import com.quaviren.imsdk.http.ImHttpClient;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.bean.HttpNone;
import com.quaviren.imsdk.http.bean.HttpNone_Ret;
import com.quaviren.imsdk.http.bean.SingleInteger;
import com.quaviren.imsdk.http.bean.SingleInteger_Ret;

/*
 * IM-会话
 * */

public class HttpApiImConversation {

    /**
     * Sends only the identity parameters, with no conversation or peer id.
     */
    public static  void deleteAllConversation(int appId, String uid, String userToken, final HttpApiCallBack<HttpNone> callback){
        final String url = "/app/v1/conversation/deleteAllConversation";
        // The path doubles as the tag, so ImHttpClient.cancel with this path stops the call.
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.execute(new HttpApiCallBackConvert<HttpNone_Ret>(callback, HttpNone_Ret.class));
    }

    /**
     * Identifies the conversation by the peer id toId, unlike deleteConversationById, which sends
     * a conversationId.
     */
    public static  void deleteConversation(String toId, int appId, String uid, String userToken, final HttpApiCallBack<HttpNone> callback){
        final String url = "/app/v1/conversation/deleteConversation";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.params("toId", toId);
        request.execute(new HttpApiCallBackConvert<HttpNone_Ret>(callback, HttpNone_Ret.class));
    }

    public static  void deleteConversationById(String conversationId, int appId, String uid, String userToken, final HttpApiCallBack<HttpNone> callback){
        final String url = "/app/v1/conversation/deleteConversationById";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.params("conversationId", conversationId);
        request.execute(new HttpApiCallBackConvert<HttpNone_Ret>(callback, HttpNone_Ret.class));
    }

    /**
     * pageIndex and pageSize are sent unchanged with no range check. The reply goes to an array
     * converter for ImConversationDTO_RetArr and is delivered through HttpApiCallBackArr.
     */
    public static  void getConversationList(int pageIndex, int pageSize, int appId, String uid, String userToken, final HttpApiCallBackArr<ImConversationDTO> callback){
        final String url = "/app/v1/conversation/getConversationList";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.params("pageIndex", pageIndex);
        request.params("pageSize", pageSize);
        request.execute(new HttpApiCallBackArrConvert<ImConversationDTO_RetArr>(callback, ImConversationDTO_RetArr.class));
    }

    /**
     * The count comes back wrapped in a SingleInteger payload, not as a bare int.
     */
    public static  void getTotalUnreadMessageCount(int appId, String uid, String userToken, final HttpApiCallBack<SingleInteger> callback){
        final String url = "/app/v1/conversation/getTotalUnreadMessageCount";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.execute(new HttpApiCallBackConvert<SingleInteger_Ret>(callback, SingleInteger_Ret.class));
    }

    /**
     * Like deleteAllConversation, sends only the identity parameters.
     */
    public static  void markAllMessageAsRead(int appId, String uid, String userToken, final HttpApiCallBack<HttpNone> callback){
        final String url = "/app/v1/conversation/markAllMessageAsRead";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.execute(new HttpApiCallBackConvert<HttpNone_Ret>(callback, HttpNone_Ret.class));
    }

    /**
     * Targets one peer by toId rather than by conversation id.
     */
    public static  void markMessageAsRead(String toId, int appId, String uid, String userToken, final HttpApiCallBack<HttpNone> callback){
        final String url = "/app/v1/conversation/markMessageAsRead";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.params("toId", toId);
        request.execute(new HttpApiCallBackConvert<HttpNone_Ret>(callback, HttpNone_Ret.class));
    }

    /**
     * isTop is forwarded as the int given, with no check of its value.
     */
    public static  void pinConversation(String conversationId, int isTop, int appId, String uid, String userToken, final HttpApiCallBack<HttpNone> callback){
        final String url = "/app/v1/conversation/pinConversation";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        request.params("conversationId", conversationId);
        request.params("isTop", isTop);
        request.execute(new HttpApiCallBackConvert<HttpNone_Ret>(callback, HttpNone_Ret.class));
    }

}
