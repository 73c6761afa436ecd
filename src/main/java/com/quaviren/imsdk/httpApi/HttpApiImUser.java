/*
 * A single static call that asks the server for a user's login status on a device and returns the
 * answer as a SingleInteger payload.
 */
package com.quaviren.imsdk.httpApi;

import com.quaviren.imsdk.http.HttpApiCallBack;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;
import com.quaviren.imsdk.http.ImHttpClient;
import com.quaviren.imsdk.http.bean.SingleInteger;
import com.quaviren.imsdk.http.bean.SingleInteger_Ret;
import com.lzy.okgo.request.PostRequest;

/*
 * 获取用户登录状态
 * */

public class HttpApiImUser {
    public static  void getLoginStatus(String deviceId, int appId, String uid, String userToken, final HttpApiCallBack<SingleInteger> callback){
        final String url = "/app/v1/user/getLoginStatus";
        PostRequest request = ImHttpClient.getInstance().post(url, url);
        request.params("_uid_", uid);
        request.params("_token_", userToken);
        request.params("appId", appId);
        // clientType comes from ImHttpClient.getClientType, which returns 3, and the device id is
        // sent under the name imei.
        request.params("clientType", ImHttpClient.getClientType());
        request.params("imei", deviceId);
        request.execute(new HttpApiCallBackConvert<SingleInteger_Ret>(callback, SingleInteger_Ret.class));
    }

}
