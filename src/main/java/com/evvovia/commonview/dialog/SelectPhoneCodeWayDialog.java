/*
 * Builds a plain two-item list dialog and forwards the chosen way to an optional listener as a
 * type number. The list position is shifted by one, so position 0 (SMS) gives type 1 and position
 * 1 (voice) gives type 2.
 */
package com.evvovia.commonview.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Lets the user pick how the code comes: type 1 by SMS, 2 by voice call.
 */
public class SelectPhoneCodeWayDialog extends DialogFragment {
    private OnSelectWayListener onSelectWayListener;

    public void setOnSelectWayListener(OnSelectWayListener listener) {
        onSelectWayListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择验证码获取方式")
                .setItems(new String[]{"短信验证码", "语音验证码"}, (dialog, which) -> {
                    if (onSelectWayListener != null) {
                        // Turns the zero-based row into the one-based type; for example, which = 1
                        // gives 2.
                        onSelectWayListener.onSelectWay(which + 1);
                    }
                })
                .create();
    }

    public interface OnSelectWayListener {
        void onSelectWay(int type);
    }
}
