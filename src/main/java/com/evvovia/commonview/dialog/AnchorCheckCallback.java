/*
 * Handles the reply of the anchor lookup started by CallHelper.checkAnchorThenCall and decides how
 * a call invitation goes on. On success, anchorAuditStatus 0 together with chatType 1 and a cached
 * androidCoinShow of 1 shows the charge dialog, whose confirm button leads to the permission
 * request. Every other successful case asks for the four permissions at once. Each permission
 * callback reads this object's package-private fields and, once all are granted, calls
 * startInviteChat with TYPE 1. A failed reply only shows msg as a toast.
 */
package com.evvovia.commonview.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.evvovia.buspersonalcenter.modelvo.MyAnchorVO;
import com.evvovia.commonview.R;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.permission.common.PermissionRequest;
import com.evvovia.util.utils.ScreenUtils;
import com.evvovia.util.utils.ToastUtils;
import app.lib.common.core.SingleHttpCallback;
import app.lib.common.cache.CacheManager;

/**
 * chatType holds checkAnchorThenCall's type argument and callType holds its callType argument; the
 * dialog and permission classes read helper, context, request, userId and callType straight from
 * these fields.
 */
class AnchorCheckCallback implements SingleHttpCallback<MyAnchorVO> {
    final CallHelper helper;
    final int chatType;
    final Context context;
    final PermissionRequest request;
    final long userId;
    final int callType;

    AnchorCheckCallback(CallHelper helper, int chatType, Context context, PermissionRequest request, long userId, int callType) {
        this.helper = helper;
        this.chatType = chatType;
        this.context = context;
        this.request = request;
        this.userId = userId;
        this.callType = callType;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onHttpRet(int code, String msg, MyAnchorVO data) {
        if (code == 1 && data != null) {
            //Check approve status
            if (data.anchorAuditStatus == 0 && chatType == 1) {
                // 1 is passed as the default for androidCoinShow, so the charge dialog is the path
                // taken unless the cache holds a different number.
                int androidCoinShow = (int) CacheManager.getInstance().get("androidCoinShow", 1);
                if (androidCoinShow == 1) {
                    final Dialog dialog = DialogUtils.createDialog(context, R.style.dialog2, R.layout.dialog_call_charge, true, true);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // Width is the screen width less 90dp; on a 1080 px screen at density 3 that
                    // is 1080 - 270 = 810 px, and the height wraps the content.
                    layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(90);
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(layoutParams);
                    ((TextView) dialog.findViewById(R.id.tvText2)).setText("接通后会扣除你的" + CacheManager.getInstance().getCoinName() + "哦~");
                    // Close and cancel only dismiss the dialog, so the flow stops with no
                    // permission request and no invite.
                    dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.tv_sure).setOnClickListener(new DialogConfirmClick(AnchorCheckCallback.this, dialog));
                    dialog.show();
                } else {
                    request.request(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO},
                            new AnchorPermissionCallback(AnchorCheckCallback.this));
                }
            } else {
                request.request(true, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO},
                        new SkipPermissionCallback(AnchorCheckCallback.this));
            }
        } else {
            ToastUtils.show(msg);
        }
    }
}
