/*
 * Confirm handler of the charge dialog: it starts the four-permission request for the
 * AnchorCheckCallback it holds, then closes the dialog.
 */
package com.evvovia.commonview.dialog;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

class DialogConfirmClick implements View.OnClickListener {
    final AnchorCheckCallback parent;
    final Dialog dialog;

    DialogConfirmClick(AnchorCheckCallback parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        parent.request.request(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO},
                new DialogPermissionCallback(DialogConfirmClick.this));
        // Dismissal follows the request call; the result still reaches DialogPermissionCallback,
        // which uses only parent's fields and not the dialog.
        dialog.dismiss();
    }
}
