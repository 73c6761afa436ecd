/*
 * Shows a share sheet with four fixed platform entries with ids 1 to 4, a cancel button and any
 * extra entries passed as ShareDialogBean items in the arguments. Every entry tap goes through
 * pick, which closes the dialog and then passes the entry's id to the listener, if one is set.
 * Wiring happens in onActivityCreated, after the base dialog has set up mRootView and mContext.
 */
package com.evvovia.mob.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.mob.R;
import com.evvovia.mob.bean.ShareDialogBean;

import java.util.ArrayList;

/**
 * Share sheet at the bottom: the platforms (1 QQ, 2 QZone, 3 WeChat, 4 Moments) and the caller's own
 * entries from the "SHARE_DIALOG_OTHER_BEANS" argument. A tap closes it and hands the entry's id on.
 */
public class ShareDialog extends BaseDialog {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(long id);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        layAtBottom(window);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Ids 1 to 4 belong to the platforms, so a caller entry that reuses one cannot be told
        // apart from it by the listener.
        bindEntry(R.id.tvShareQq, 1);
        bindEntry(R.id.tvShareQzone, 2);
        bindEntry(R.id.tvShareWx, 3);
        bindEntry(R.id.tvShareWchat, 4);
        View cancel = mRootView.findViewById(R.id.tvShareCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        LinearLayout others = mRootView.findViewById(R.id.layoutShareOthers);
        // Without arguments or this key, the platform entries still work and no extra entries are
        // added.
        ArrayList<ShareDialogBean> beans = getArguments() == null ? null
                : getArguments().<ShareDialogBean>getParcelableArrayList("SHARE_DIALOG_OTHER_BEANS");
        // Returning here skips only the extra entries; everything above is already wired.
        if (others == null || beans == null) {
            return;
        }
        for (ShareDialogBean bean : beans) {
            TextView entry = new TextView(mContext);
            entry.setText(bean.title);
            entry.setGravity(Gravity.CENTER);
            entry.setCompoundDrawablesWithIntrinsicBounds(0, bean.iconRes, 0, 0);
            entry.setOnClickListener(v -> pick(bean.id));
            // Zero width with weight 1 gives each extra entry an equal share; in a horizontal row,
            // three beans get a third each.
            others.addView(entry, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void bindEntry(int viewId, long id) {
        // Each platform view must exist in the layout, because its click listener is set without a
        // check.
        mRootView.findViewById(viewId).setOnClickListener(v -> pick(id));
    }

    private void pick(long id) {
        // The dialog closes first, so a listener that opens a new screen does so after the sheet
        // is gone.
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(id);
        }
    }
}
