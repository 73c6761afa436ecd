package com.evvovia.commonview.dialog;

import java.util.List;

import com.evvovia.util.permission.common.PermissionCallback;

/**
 * Result of the delayed request. runnable.callType holds requestPermissionDelayed's type and
 * invites with TYPE 1 only if allGranted is true.
 */
class RunnablePermissionCallback implements PermissionCallback {
    final PermissionRunnable runnable;

    RunnablePermissionCallback(PermissionRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        if (allGranted) {
            runnable.helper.startInviteChat(runnable.context, runnable.userId, runnable.callType, 1);
        }
    }
}
