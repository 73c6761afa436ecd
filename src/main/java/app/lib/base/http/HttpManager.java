package app.lib.base.http;

import app.lib.common.core.UserSession;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/**
 * The app's HTTP client: form POSTs to the server's base address through OkGo, each carrying the
 * session's _uid_ and _token_.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public <T> PostRequest<T> post(String path) {
        PostRequest<T> request = OkGo.post(UserSession.getInstance().getBaseUrl() + path);
        request.params("_uid_", UserSession.getUid());
        request.params("_token_", UserSession.getToken());
        return request;
    }
}
