package com.evvovia.commonview.dialog;

import android.app.Dialog;

import app.live.common.config.RoomState;

/**
 * Keeps the app's one global loading dialog.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();
    private Dialog loading;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** Closes the loading dialog when one shows. */
    public void dismiss() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
        RoomState.loadingShown = false;
    }
}
