package app.lib.common.core;

import com.quaviren.imsdk.http.HttpApiCallBack;

/**
 * The app's callback for a call answered with one object; code 1 is success.
 */
public interface SingleHttpCallback<T> extends HttpApiCallBack<T> {
}
