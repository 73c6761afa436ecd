package com.evvovia.commonview.dialog;

import java.util.List;

import com.evvovia.util.permission.common.PermissionCallback;

/**
 * Result of the delayed request. runnable.callType holds requestPermissionDelayed's type and
 * invites with TYPE 1 only if readStorage is true.
 */
class RunnablePermissionCallback implements PermissionCallback {
    final PermissionRunnable runnable;

    RunnablePermissionCallback(PermissionRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(boolean readStorage, List<String> granted, List<String> deniedList, List<String> denied) {
        if (readStorage) {
            runnable.helper.startInviteChat(runnable.context, runnable.userId, runnable.callType, 1);
        }
    }
}
