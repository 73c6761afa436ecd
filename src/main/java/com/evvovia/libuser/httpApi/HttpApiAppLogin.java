/*
 * Wraps the login server's POST endpoints. Each static method gets a request from HttpManager for
 * a path under /api/login and adds its arguments as form parameters under the same names. It then
 * executes the request with an HttpApiCallBackConvert built from the caller's SingleHttpCallback
 * and the _Ret class the reply is read as. The methods share no state and may be called in any
 * order.
 */
package com.evvovia.libuser.httpApi;

import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import com.evvovia.base.modelvo.HttpNone_Ret;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buscommon.model.ApiUserInfoLogin_Ret;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.model.ApiVersion;
import com.evvovia.libuser.model.ApiVersion_Ret;
import com.lzy.okgo.request.PostRequest;
import com.quaviren.imsdk.http.HttpApiCallBackConvert;

/*
 * 登录
 * */

public class HttpApiAppLogin {

    /**
     * platform and verCode are sent as ints. The reply is read as ApiVersion_Ret, whose getObj
     * returns the ApiVersion the callback is typed for.
     */
    public static void getAppUpdateInfoNew(String verName, int platform, int verCode, final SingleHttpCallback<ApiVersion> callback) {
        PostRequest<ApiVersion_Ret> request = HttpManager.getInstance().post("/api/login/getAppUpdateInfoNew");
        request.params("verName", verName);
        request.params("platform", platform);
        request.params("verCode", verCode);
        request.execute(new HttpApiCallBackConvert<>(callback, ApiVersion_Ret.class));
    }

    /**
     * verCode goes as a String here, unlike in getAppUpdateInfoNew, where it is an int. phone and
     * pwd are added to the form exactly as passed, next to the version and device fields.
     */
    public static void login(String verName, String verCode, String phone, String pwd, String brand, String model, String deviceId, final SingleHttpCallback<ApiUserInfoLogin> callback) {
        PostRequest<ApiUserInfoLogin_Ret> request = HttpManager.getInstance().post("/api/login/login");
        request.params("verName", verName);
        request.params("verCode", verCode);
        request.params("phone", phone);
        request.params("pwd", pwd);
        request.params("brand", brand);
        request.params("model", model);
        request.params("deviceId", deviceId);
        request.execute(new HttpApiCallBackConvert<>(callback, ApiUserInfoLogin_Ret.class));
    }

    /**
     * Sends the same version and device fields as login, with code in place of pwd. The reply is
     * read into the same ApiUserInfoLogin_Ret type.
     */
    public static void phoneCodeLogin(String verName, String verCode, String code, String phone, String brand, String model, String deviceId, final SingleHttpCallback<ApiUserInfoLogin> callback) {
        PostRequest<ApiUserInfoLogin_Ret> request = HttpManager.getInstance().post("/api/login/phoneCodeLogin");
        request.params("verName", verName);
        request.params("verCode", verCode);
        request.params("code", code);
        request.params("phone", phone);
        request.params("brand", brand);
        request.params("model", model);
        request.params("deviceId", deviceId);
        request.execute(new HttpApiCallBackConvert<>(callback, ApiUserInfoLogin_Ret.class));
    }

    /**
     * The only call here that also sends profile fields (avatar, nickname, sex) and a platform
     * int. Both sex and platform are sent as ints; openId stands in for a phone number.
     */
    public static void ChartLogin(String verName, String verCode, String openId, String avatar, String brand, String model, String deviceId, String nickname, int sex, int platform, final SingleHttpCallback<ApiUserInfoLogin> callback) {
        PostRequest<ApiUserInfoLogin_Ret> request = HttpManager.getInstance().post("/api/login/ChartLogin");
        request.params("verName", verName);
        request.params("verCode", verCode);
        request.params("openId", openId);
        request.params("avatar", avatar);
        request.params("brand", brand);
        request.params("model", model);
        request.params("deviceId", deviceId);
        request.params("nickname", nickname);
        request.params("sex", sex);
        request.params("platform", platform);
        request.execute(new HttpApiCallBackConvert<>(callback, ApiUserInfoLogin_Ret.class));
    }

    /**
     * The reply is read as HttpNone_Ret, and the callback is typed for the empty HttpNone payload,
     * so only the result's code and message carry information. interval is an int and time is a
     * String.
     */
    public static void getSMSCode(int type, String sign, int interval, String phone, String time, final SingleHttpCallback<HttpNone> callback) {
        PostRequest<HttpNone_Ret> request = HttpManager.getInstance().post("/api/login/getSMSCode");
        request.params("type", type);
        request.params("sign", sign);
        request.params("interval", interval);
        request.params("phone", phone);
        request.params("time", time);
        request.execute(new HttpApiCallBackConvert<>(callback, HttpNone_Ret.class));
    }
}
