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
