/*
 * Stand-in for OkGo's HttpLoggingInterceptor (com.lzy.net:okgo, not served by the registry): logs
 * each request line and, at level BODY, the response body, through java.util.logging.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;
    private Level printLevel = Level.NONE;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        Response response = chain.proceed(request);
        // HEADERS logs just this line and BODY adds only the response body, while OkGo's
        // interceptor also logs headers and request bodies.
        if (printLevel != Level.NONE) {
            logger.log(colorLevel, "--> " + request.method() + " " + request.url() + " <-- " + response.code());
        }
        if (printLevel == Level.BODY) {
            logger.log(colorLevel, response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
