package com.evvovia.home.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.evvovia.base.base.BaseDialog;
import com.evvovia.home.R;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Small tip dialog pinned to the bottom right that closes itself about four seconds after
 * creation.
 */
public class HomeTipDialog extends BaseDialog {
    private Disposable disposable;

    /**
     * Stopping the timer first keeps it from firing after the dialog is gone; a null disposable is
     * skipped, so this works before the timer starts. Allowing state loss, it also closes a dialog
     * whose page has gone to the background.
     */
    public void disposeAndDismiss() {
        if (disposable != null) {
            disposable.dispose();
        }
        dismissAllowingStateLoss();
    }

    /** A cancelled dialog, or one whose page closes, stops its timer, which would hold it. */
    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_tip;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An arguments bundle is required; an empty or missing avatar leaves the layout's default
        // image.
        String avatar = getArguments().getString("avatar", "");
        if (!TextUtils.isEmpty(avatar)) {
            ImageView ivAvatar = mRootView.findViewById(R.id.ivAvatar);
            ImageLoader.displayWithPlaceholder(avatar, ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
        // 每秒计数一次，计数到3时自动关闭
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                // interval emits 0, 1, 2, 3 at 1 s, 2 s, 3 s, 4 s, so the value 3 arrives about
                // four seconds after start.
                if (tick == 3) {
                    disposeAndDismiss();
                }
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM | Gravity.RIGHT; // 底部靠右
        // Offsets count from the bottom-right corner because of the gravity above: 60dp up, 17dp
        // in.
        attributes.y = ScreenUtils.dp2px(60); // y偏移
        attributes.x = ScreenUtils.dp2px(17); // x偏移
        window.setAttributes(attributes);
    }
}
