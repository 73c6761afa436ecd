/*
 * Fetches the current user's consultant record and reacts to it. An approvalStatus of 1 routes to
 * the anchor skill list, and any other status opens SeekAuthTipDialog with that status and the
 * record in its arguments. Reply code 3 opens the same dialog with status 3, and any other failure
 * shows the message as a toast. context must be a FragmentActivity because the dialog is added
 * through its support fragment manager.
 */
package com.evvovia.commonview.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evvovia.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.evvovia.busseek.entity.AppSeekConsultantVO;
import com.evvovia.util.utils.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.lib.common.core.SingleHttpCallback;

public class SeekAuthTipHelper {
    public static void checkSeekConsultant(Context context){
        HttpApiSeekController.getSeekConsultant(new SingleHttpCallback<AppSeekConsultantVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, AppSeekConsultantVO data) {
                if (retCode == 1 && data != null) {
                    if(1 == data.approvalStatus){
                        //需要跳转到主播端
                        ARouter.getInstance().build("/YLSeek/AnchorSkillListActivity").navigation();
                    }else {
                        //显示审核状态提示弹窗
                        SeekAuthTipDialog seekAuthTipDialog = new SeekAuthTipDialog();
                        Bundle bundle = new Bundle();
                        // The status key carries approvalStatus unchanged, so the dialog can
                        // receive any value except 1.
                        bundle.putInt("status",data.approvalStatus);
                        bundle.putParcelable("AppSeekConsultantVO",data);
                        seekAuthTipDialog.setArguments(bundle);
                        // The tag "SeekAuthTipDialog" is the same in both branches. Allowing state
                        // loss, a page left meanwhile shows it on return, a destroyed one drops it.
                        ((FragmentActivity)context).getSupportFragmentManager().beginTransaction().add(seekAuthTipDialog, "SeekAuthTipDialog").commitAllowingStateLoss();
                    }
                } else if(3 == retCode){
                    // This branch checks only retCode, so data may be null here;
                    // Bundle.putParcelable accepts null, and the dialog receives status 3 either
                    // way.
                    SeekAuthTipDialog seekAuthTipDialog = new SeekAuthTipDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("status",3);
                    bundle.putParcelable("AppSeekConsultantVO",data);
                    seekAuthTipDialog.setArguments(bundle);
                    ((FragmentActivity)context).getSupportFragmentManager().beginTransaction().add(seekAuthTipDialog, "SeekAuthTipDialog").commitAllowingStateLoss();
                }else {
                    ToastUtils.show(retMsg);
                }
            }
        });
    }
}
