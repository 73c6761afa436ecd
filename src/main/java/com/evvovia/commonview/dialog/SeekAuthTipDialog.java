package com.evvovia.commonview.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.commonview.R;

/**
 * Tells a user who is not an approved seek consultant where the application stands: the "status"
 * argument is the approval status (0 under review, 2 refused) or 3 when there is no application.
 */
public class SeekAuthTipDialog extends BaseDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_seek_auth_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int status = getArguments().getInt("status");
        TextView tip = mRootView.findViewById(R.id.tvSeekAuthTip);
        tip.setText(status == 0 ? R.string.seek_auth_reviewing : status == 2 ? R.string.seek_auth_refused : R.string.seek_auth_none);
        mRootView.findViewById(R.id.tvSeekAuthSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
