package app.lib.base.http;

import app.lib.common.core.UserSession;

import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;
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

    /** The address of the app's web pages, from the settings. */
    public String getH5Url() {
        return ApplicationUtil.getApplication().getString(R.string.h5_url);
    }

    public static long getUid() {
        return UserSession.getUid();
    }

    public static String getToken() {
        return UserSession.getToken();
    }

    public <T> PostRequest<T> post(String path) {
        PostRequest<T> request = OkGo.post(UserSession.getInstance().getBaseUrl() + path);
        request.params("_uid_", UserSession.getUid());
        request.params("_token_", UserSession.getToken());
        return request;
    }
}
