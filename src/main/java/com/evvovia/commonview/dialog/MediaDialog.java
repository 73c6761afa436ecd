/*
 * Shows a bottom-anchored chooser for calling one user. It reads that user from the "info"
 * argument and labels two options with the user's per-minute coin prices. The tapped option is
 * reported to the listener set by the caller. Each option, and the cancel view, dismisses the
 * dialog first. The listener is read at tap time, so it may be set at any point before the tap.
 */
package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.commonview.R;

/**
 * Chooser of how to call the user in the "info" argument: the first option is a video call, the
 * second a voice call, each with its price per minute.
 */
public class MediaDialog extends BaseDialog {
    /**
     * May stay null; the option handlers then only dismiss.
     */
    private OnMediaSelectListener onMediaSelectListener;

    public interface OnMediaSelectListener {
        void onFirstOptionSelected();

        void onSecondOptionSelected();
    }

    public void setOnMediaSelectListener(OnMediaSelectListener onMediaSelectListener) {
        this.onMediaSelectListener = onMediaSelectListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_media;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        layAtBottom(window);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "info" parcelable must be present; without it info is null and the next line throws.
        ApiUsersLine info = getArguments().getParcelable("info");
        ((TextView) mRootView.findViewById(R.id.tvMediaName)).setText(info.userName);
        TextView first = mRootView.findViewById(R.id.tvFirstOption);
        first.setText("视频通话（" + price(info.videoCoin) + "金币/分钟）");
        first.setOnClickListener(v -> {
            // Dismissal comes before the callback, so the dialog is already closing when the
            // listener reacts.
            dismiss();
            if (onMediaSelectListener != null) {
                onMediaSelectListener.onFirstOptionSelected();
            }
        });
        TextView second = mRootView.findViewById(R.id.tvSecondOption);
        second.setText("语音通话（" + price(info.voiceCoin) + "金币/分钟）");
        second.setOnClickListener(v -> {
            dismiss();
            if (onMediaSelectListener != null) {
                onMediaSelectListener.onSecondOptionSelected();
            }
        });
        mRootView.findViewById(R.id.tvMediaCancel).setOnClickListener(v -> dismiss());
    }

    /** 20.0 shows as 20, 12.5 as 12.5. */
    private static String price(double coin) {
        // Whole values go through a long cast so that String.valueOf does not add ".0". A
        // fractional value, or NaN (which never equals its floor), prints through
        // String.valueOf(double).
        return coin == Math.floor(coin) ? String.valueOf((long) coin) : String.valueOf(coin);
    }
}
