/*
 * Builds the shared HTTP client for the IM SDK and creates OkGo GET and POST requests against one
 * base URL. Credentials come from shared preferences: the stored token and uid, or the visitor
 * values when tourist mode is on and nothing is stored. init must run once with the Application
 * before any request is sent. It builds the OkHttpClient, hands it to the OkGo singleton, and
 * turns off OkGo caching and retries. The singleton holds the base URL, the language parameter and
 * the built client. Each request it creates carries a tag, which cancel uses later.
 */
package com.quaviren.imsdk.http;

import android.app.Application;
import android.text.TextUtils;

import com.quaviren.imsdk.utils.LogUtil;
import com.quaviren.imsdk.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public class ImHttpClient {
    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public final static String LANGUAGE = "language";
    /**
     * Fixed client type that the login-status calls send as clientType.
     */
    public static int getClientType() {
        return 3;
    }
    public static String getToken() {
        String ret = (String) SpUtil.getInstance().getSharedPreference("token", "");
        // An empty stored token falls back to the visitor token only when tourist mode is on;
        // otherwise the empty string is returned.
        if (TextUtils.isEmpty(ret) && appCanJumpLogin()) {// 允许游客登录
            ret = (String) SpUtil.getInstance().getSharedPreference("visitorUserToken", "");
        }
        return ret;
    }
    public static int getAppId() {
        return 1000;
    }
    public static long getUid() {
        long ret = (long) SpUtil.getInstance().getSharedPreference("uid", 0L);
        // Zero means no stored uid. In tourist mode the visitor id is tried next, and it may also
        // be 0.
        if (ret == 0L && appCanJumpLogin()) {// 允许游客登录
            ret = (long) SpUtil.getInstance().getSharedPreference("visitorUserID", 0L);
        }
        return ret;
    }
    public static boolean appCanJumpLogin() {
        // Tourist mode is on only for the exact value 1; the default 0 and every other value mean
        // off.
        int otherTouristMode = (int)SpUtil.getInstance().getSharedPreference("otherTouristMode", 0);
        return otherTouristMode==1;
    }
    public static String urlEncode(String text) {
        // Null and empty input both log and return an empty string, and so does any encoding
        // exception.
        if (text!=null && !text.equals("")) {
            try {
                String tmp = new String(text.getBytes(), "UTF-8");
                // URLEncoder applies form encoding, so a space becomes + rather than %20.
                tmp = URLEncoder.encode(tmp, "UTF-8");
                return tmp;
            } catch (Exception ex) {
                LogUtil.e("toURLEncoded error:" + text);
                return "";
            }
        } else {
            LogUtil.e("toURLEncoded error:" + text);
            return "";
        }
    }

    /**
     * 20 * 1000 = 20000 ms, used for the connect, read and write timeouts alike.
     */
    private final static int TIMEOUT = 20 * 1000; // 连接超时时间
    /**
     * Volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ImHttpClient sInstance;
    /**
     * Base URL put in front of every path given to get, post and postJson; setUrl changes it only
     * for requests created afterwards.
     */
    private String mUrl = "http://chat-server.example";
    private String mLanguage;
    /**
     * Stays null until init runs, so getClient and cancel rely on init having been called first.
     */
    private OkHttpClient mOkHttpClient;

    public static ImHttpClient getInstance() {
        if (sInstance == null) {
            synchronized (ImHttpClient.class) {// 最外层判断，只有第一次出现线程并发，新建实例对象时候才会去使用锁，既能线程安全，又不降低效率！
                if (sInstance == null) {
                    sInstance = new ImHttpClient();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient getClient() {
        return mOkHttpClient;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * The API classes use the endpoint path as the tag, so cancelling with a path drops all
     * pending calls to that endpoint.
     */
    public void cancel(String tag) {
        OkGo.cancelTag(mOkHttpClient, tag);
    }

    public boolean isDeviceInVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Only the interface names tun0 and tun1 count; an exception while listing
                // interfaces gives false.
                if (intf.getName().equals("tun0") || intf.getName().equals("tun1")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void init(Application application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);      // 设置连接超时时间
        builder.readTimeout(TIMEOUT, TimeUnit.MILLISECONDS);   // 设置读取超时时间
        builder.writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS);     // 设置写入超时时间
        // OkHttp's own retry on connection failure stays on, while the OkGo retry count below is
        // 0.
        builder.retryOnConnectionFailure(true);

        //-----------------------------------------------------------------------
        // 添加日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("http");
        loggingInterceptor.setColorLevel(Level.INFO);
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);

        //------------------------------------------------------------------------
        mOkHttpClient = builder.build();

        OkGo okGo = OkGo.getInstance();
        okGo.init(application);
        okGo.setOkHttpClient(mOkHttpClient);
        // Responses are never served from or stored in the OkGo cache.
        okGo.setCacheMode(CacheMode.NO_CACHE);
        okGo.setRetryCount(0);
    }

    public GetRequest get(String url, String tag) {
        GetRequest ret = OkGo.get(mUrl + url);
        ret.headers("Connection", "keep-alive");
        ret.tag(tag);
        ret.params(LANGUAGE, mLanguage);
        return ret;
    }

    public PostRequest post(String url, String tag) {
        PostRequest ret = OkGo.post(mUrl + url);
        ret.headers("Connection", "keep-alive");
        ret.tag(tag);
        ret.params(LANGUAGE, mLanguage);
        return ret;
    }

    public PostRequest postJson(String url, String json, String tag) {
        // The JSON string becomes the raw request body with the application/json type; the
        // language value is still added as a parameter.
        RequestBody body = RequestBody.create(JSON, json);
        PostRequest ret = OkGo.post(mUrl + url);
        ret.headers("Connection", "keep-alive");
        ret.tag(tag);
        ret.upRequestBody(body);
        ret.params(LANGUAGE, mLanguage);
        return ret;
    }

}
