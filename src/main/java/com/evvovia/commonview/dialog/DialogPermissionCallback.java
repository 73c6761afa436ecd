package com.evvovia.commonview.dialog;

import java.util.List;

import com.evvovia.util.permission.common.PermissionCallback;

/**
 * Result handler for the charge dialog's confirm path. It invites with TYPE 1 only when
 * allGranted is true; otherwise the flow ends silently.
 */
class DialogPermissionCallback implements PermissionCallback {
    final DialogConfirmClick confirmClick;

    DialogPermissionCallback(DialogConfirmClick confirmClick) {
        this.confirmClick = confirmClick;
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        if (allGranted) {
            AnchorCheckCallback parent = confirmClick.parent;
            parent.helper.startInviteChat(parent.context, parent.userId, parent.callType, 1);
        }
    }
}
