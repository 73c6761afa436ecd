/*
 * Shows an AlertDialog inside a DialogFragment with an agree button and a disagree button. Each
 * button forwards to the listener given through setOnPrivacyListener, and a press does nothing
 * when no listener is set.
 */
package com.evvovia.login.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evvovia.login.listener.OnPrivacyListener;

/**
 * Asks the user to accept the user agreement and privacy policy before going on.
 */
public class PrivacyDialogLast extends DialogFragment {
    /**
     * Kept only in memory, so a fragment that the system recreates has no listener until the
     * caller sets one again.
     */
    private OnPrivacyListener onPrivacyListener;

    public void setOnPrivacyListener(OnPrivacyListener listener) {
        onPrivacyListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("用户协议及隐私政策")
                .setMessage("请阅读并同意《用户协议》及《隐私政策》后继续")
                .setPositiveButton("同意", (dialog, which) -> {
                    // Checked at press time rather than at creation, so a listener set after the
                    // dialog is shown is still called.
                    if (onPrivacyListener != null) {
                        onPrivacyListener.onAgree();
                    }
                })
                .setNegativeButton("不同意", (dialog, which) -> {
                    if (onPrivacyListener != null) {
                        onPrivacyListener.onDisagree();
                    }
                })
                .create();
    }
}
