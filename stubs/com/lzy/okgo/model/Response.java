/*
 * Stand-in for OkGo's Response (com.lzy.net:okgo, not served by the registry): the converted body
 * or the failure of one call.
 */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable throwable;
    private final int code;

    public Response(T body, Throwable throwable, int code) {
        this.body = body;
        this.throwable = throwable;
        this.code = code;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }
}
