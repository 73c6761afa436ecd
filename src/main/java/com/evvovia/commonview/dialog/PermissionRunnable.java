/*
 * Delayed task posted by CallHelper.requestPermissionDelayed. When run, it asks for the four
 * permissions using the request, user id and type captured at posting time, and
 * RunnablePermissionCallback reads those fields back to send the invite.
 */
package com.evvovia.commonview.dialog;

import android.Manifest;
import android.content.Context;

import com.evvovia.util.permission.common.PermissionRequest;

class PermissionRunnable implements Runnable {
    final CallHelper helper;
    final PermissionRequest request;
    final Context context;
    final long userId;
    final int callType;

    PermissionRunnable(CallHelper helper, PermissionRequest request, Context context, long userId, int callType) {
        this.helper = helper;
        this.request = request;
        this.context = context;
        this.userId = userId;
        this.callType = callType;
    }

    @Override
    public void run() {
        // Nothing is asked until run is called; since every field is final, the captured values
        // stay the same between posting and running.
        request.request(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO},
                new RunnablePermissionCallback(PermissionRunnable.this));
    }
}
