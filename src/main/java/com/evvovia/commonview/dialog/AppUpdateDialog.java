/*
 * Builds the update prompt from the ApiVersion passed in its arguments. When the user accepts, it
 * opens the download address in another app.
 */
package com.evvovia.commonview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evvovia.libuser.model.ApiVersion;

/**
 * Offers the new version from the "ApiVersion" argument; a forced one (isConstraint 1) cannot be
 * put off.
 */
public class AppUpdateDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must hold an ApiVersion under the key "ApiVersion"; its content,
        // downloadUrl and isConstraint drive the whole dialog.
        ApiVersion version = requireArguments().getParcelable("ApiVersion");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle("发现新版本")
                .setMessage(version.content)
                .setPositiveButton("立即更新", (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl))));
        if (version.isConstraint == 1) {
            // setCancelable on the DialogFragment blocks back presses and outside taps. With no
            // negative button, only the update button is left.
            setCancelable(false);
        } else {
            builder.setNegativeButton("以后再说", null);
        }
        return builder.create();
    }
}
