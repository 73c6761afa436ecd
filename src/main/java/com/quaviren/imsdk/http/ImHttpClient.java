package com.quaviren.imsdk.http;

import android.app.Application;
import android.text.TextUtils;

import com.quaviren.imsdk.utils.LogUtil;
import com.quaviren.imsdk.utils.SpUtil;
import com.lzy.okgo.a_2;
import com.lzy.okgo.c.b_2;

import e.c0;
import e.e0;
import e.i0;

import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public class ImHttpClient {
    public final static c0 JSON = c0.b("application/json; charset=utf-8");
    public final static String LANGUAGE = "language";
    public static int getClientType() {
        return 3;
    }
    public static String getToken() {
        String ret = (String) SpUtil.getInstance().getSharedPreference("token", "");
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
        if (ret == 0L && appCanJumpLogin()) {// 允许游客登录
            ret = (long) SpUtil.getInstance().getSharedPreference("visitorUserID", 0L);
        }
        return ret;
    }
    public static boolean appCanJumpLogin() {
        int otherTouristMode = (int)SpUtil.getInstance().getSharedPreference("otherTouristMode", 0);
        return otherTouristMode==1;
    }
    public static String urlEncode(String text) {
        if (text!=null && !text.equals("")) {
            try {
                String tmp = new String(text.getBytes(), "UTF-8");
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

    private final static int TIMEOUT = 20 * 1000; // 连接超时时间
    private static ImHttpClient sInstance;
    private String mUrl = "http://chat-server.example";
    private String mLanguage;
    private e0 mOkHttpClient;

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

    public e0 getClient() {
        return mOkHttpClient;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void cancel(String tag) {
        a_2.a(mOkHttpClient, tag);
    }

    public boolean isDeviceInVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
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
        e0.b_2 builder = new e0.b_2();
        builder.a(TIMEOUT, TimeUnit.MILLISECONDS);      // 设置连接超时时间
        builder.b(TIMEOUT, TimeUnit.MILLISECONDS);   // 设置读取超时时间
        builder.c(TIMEOUT, TimeUnit.MILLISECONDS);     // 设置写入超时时间
        builder.a(true);

        //-----------------------------------------------------------------------
        // 添加日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("http");
        loggingInterceptor.setColorLevel(Level.INFO);
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        builder.a(loggingInterceptor);

        //------------------------------------------------------------------------
        mOkHttpClient = builder.a();

        a_2 instance_ = a_2.i();
        instance_.a(application);
        instance_.a(mOkHttpClient);
        instance_.a(b_2.NO_CACHE);
        instance_.a(0);
    }

    public com.lzy.okgo.k.a_2 get(String url, String tag) {
        com.lzy.okgo.k.a_2 ret = a_2.a(url);
        ret.headers("Connection", "keep-alive");
        ret.tag(tag);
        ret.params(LANGUAGE, mLanguage);
        return ret;
    }

    public com.lzy.okgo.k.b_2 post(String url, String tag) {
        com.lzy.okgo.k.b_2 ret = a_2.b(mUrl + url);
        ret.headers("Connection", "keep-alive");
        ret.tag(tag);
        ret.params(LANGUAGE, mLanguage);
        return ret;
    }

    public com.lzy.okgo.k.b_2 postJson(String url, String json, String tag) {
        i0 body = i0.create(JSON, json);
        com.lzy.okgo.k.b_2 ret = a_2.b(mUrl + url);
        ret.headers("Connection", "keep-alive");
        ret.tag(tag);
        ret.upRequestBody_2(body);
        ret.params(LANGUAGE, mLanguage);
        return ret;
    }

}
