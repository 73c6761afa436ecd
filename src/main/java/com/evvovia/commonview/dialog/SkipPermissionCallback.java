package com.evvovia.commonview.dialog;

import java.util.List;

import com.evvovia.util.permission.common.PermissionCallback;

/**
 * Used when anchorAuditStatus is not 0 or chatType is not 1, so no charge dialog is shown. It
 * invites with TYPE 1 only if allGranted is true.
 */
class SkipPermissionCallback implements PermissionCallback {
    final AnchorCheckCallback parent;

    SkipPermissionCallback(AnchorCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        if (allGranted) {
            parent.helper.startInviteChat(parent.context, parent.userId, parent.callType, 1);
        }
    }
}
