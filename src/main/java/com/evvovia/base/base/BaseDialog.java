package com.evvovia.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose content is getLayoutId() inflated into mRootView, in getDialogStyle(); subclasses
 * bind mRootView in onActivityCreated and may size the window in setWindowAttributes.
 */
public abstract class BaseDialog extends DialogFragment {
    protected View mRootView;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected boolean canCancel() {
        return true;
    }

    protected int getDialogStyle() {
        return 0;
    }

    protected void setWindowAttributes(Window window) {
    }

    /** Lays the window along the bottom of the screen, full width, as a bottom sheet. */
    protected static void layAtBottom(Window window) {
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = android.view.Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }
}
