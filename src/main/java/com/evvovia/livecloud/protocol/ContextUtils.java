package com.evvovia.livecloud.protocol;

import android.app.Application;

public class ContextUtils extends Application {
    // getApplicationContext() 獲得全局上下文
    @Override
    public void onCreate() {
        super.onCreate();
        // The returned context is not kept, so this call leaves nothing behind.
        getApplicationContext();
    }

}
