package com.evvovia.commonview.dialog;

import java.util.List;

import com.evvovia.util.permission.common.PermissionCallback;

/**
 * Used when the charge dialog is turned off (androidCoinShow is not 1). It invites with TYPE 1
 * only when allGranted is true.
 */
class AnchorPermissionCallback implements PermissionCallback {
    final AnchorCheckCallback parent;

    AnchorPermissionCallback(AnchorCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        if (allGranted) {
            parent.helper.startInviteChat(parent.context, parent.userId, parent.callType, 1);
        }
    }
}
