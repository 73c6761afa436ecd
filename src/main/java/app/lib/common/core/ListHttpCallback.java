package app.lib.common.core;

import com.quaviren.imsdk.http.HttpApiCallBackArr;

/**
 * The app's callback for a call answered with a list; code 1 is success.
 */
public interface ListHttpCallback<T> extends HttpApiCallBackArr<T> {
}
