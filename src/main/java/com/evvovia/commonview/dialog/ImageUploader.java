package com.evvovia.commonview.dialog;

import app.lib.common.core.SingleHttpCallback;

import com.evvovia.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.evvovia.buscommon.model.ApiFileUploadParams;
import com.evvovia.main.R;
import com.evvovia.util.utils.ResUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

/**
 * Uploads files to the app's file store (Qiniu) at the upload address the settings name: the
 * server hands out a token and key per file, and the handler hears the store's answer.
 */
public class ImageUploader {
    private static volatile ImageUploader instance;
    private final UploadManager uploadManager;

    private ImageUploader() {
        Configuration configuration = new Configuration.Builder()
                .zone(new FixedZone(new String[]{ResUtils.getString(R.string.upload_host)}))
                .useHttps(false)
                .build();
        uploadManager = new UploadManager(configuration);
    }

    public static ImageUploader getInstance() {
        if (instance == null) {
            synchronized (ImageUploader.class) {
                if (instance == null) {
                    instance = new ImageUploader();
                }
            }
        }
        return instance;
    }

    /** type tells the server what the file is for (11: live monitoring snapshot). */
    public void upload(int type, final File file, final UpCompletionHandler handler) {
        HttpApiConfigController.getUploadToken(type, new SingleHttpCallback<ApiFileUploadParams>() {
            @Override
            public void onHttpRet(int code, String msg, ApiFileUploadParams params) {
                if (code == 1 && params != null) {
                    uploadManager.put(file, params.key, params.token, handler, null);
                } else {
                    handler.complete(null, ResponseInfo.invalidToken(msg), null);
                }
            }
        });
    }
}
