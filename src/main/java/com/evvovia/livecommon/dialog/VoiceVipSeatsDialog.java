/*
 * Shows a bottom-sheet dialog that invites the viewer to buy a room's VIP seat. The room and
 * anchor data come from the fragment arguments and fill the avatar, frame, name, badges and price
 * text. Three actions are wired: close, buy and open VIP. Buying sends the anchor id, the
 * configured fee, the live type and the room id. Only a status of 1 dismisses the dialog, and the
 * server message is toasted in every case.
 */
package com.evvovia.livecommon.dialog;

import app.lib.base.config.ConfigManager;
import app.lib.base.constants.WebPaths;
import app.lib.base.http.HttpManager;
import app.lib.common.core.SingleHttpCallback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.base.base.BaseDialog;
import com.evvovia.baseLive.httpApi.HttpApiPublicLive;
import com.evvovia.buscommon.entity.AppVIPSeats;
import com.evvovia.commonview.dialog.CoinHelper;
import com.evvovia.commonview.dialog.SexIconHelper;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.livecommon.R;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.utils.ToastUtils;

public class VoiceVipSeatsDialog extends BaseDialog {
    /**
     * Set once in onActivityCreated and read again by purchaseVipSeats, so a purchase click always
     * uses the room this dialog was opened for.
     */
    private AppJoinRoomVO joinRoom;

    @Override
    protected int getLayoutId() {
        return R.layout.voice_vipseats;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments bundle must carry an AppJoinRoomVO under "apiJoinRoom"; if the arguments
        // are null, this line throws a NullPointerException before any view is filled.
        joinRoom = getArguments().getParcelable("apiJoinRoom");

        CoinHelper.setCoinIcon(mRootView.findViewById(R.id.ivCoin));

        mRootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RoundedImageView userHeadView = mRootView.findViewById(R.id.vipSeats_userHead);
        ImageLoader.displayWithPlaceholder(joinRoom.anchorAvatar, userHeadView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        ImageView avatarFrameView = mRootView.findViewById(R.id.ivNobleAvatarFrame);
        if (!TextUtils.isEmpty(joinRoom.anchorNobleAvatarFrame)) {
            ImageLoader.display(joinRoom.anchorNobleAvatarFrame, avatarFrameView);
        } else {
            // Resource id 0 clears any previous frame but keeps the view's space, whereas the
            // wealth badge below is set to GONE so the row collapses.
            avatarFrameView.setImageResource(0);
        }
        TextView userNameView = mRootView.findViewById(R.id.vipSeats_Name);
        userNameView.setText("【" + joinRoom.anchorName + "】邀请你上座贵宾席");
        LinearLayout sexLayout = mRootView.findViewById(R.id.layoutSex);
        ImageView wealthGradeView = mRootView.findViewById(R.id.ivWealthGradeImg);
        ImageView nobleGradeView = mRootView.findViewById(R.id.ivNobleGrade);

        SexIconHelper.getInstance().setSexBadge(mContext, sexLayout, joinRoom.anchorSex, joinRoom.anchorAge);
        if (!TextUtils.isEmpty(joinRoom.anchorWealthGradeImg)) {
            wealthGradeView.setVisibility(View.VISIBLE);
            ImageLoader.display(joinRoom.anchorWealthGradeImg, wealthGradeView);
        } else {
            wealthGradeView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(joinRoom.anchorNobleGradeImg)) {
            ImageLoader.display(joinRoom.anchorNobleGradeImg, nobleGradeView);
        } else {
            nobleGradeView.setImageResource(0);
        }
        TextView priceText = mRootView.findViewById(R.id.vipSeats_money);
        // The fee string from config is placed straight before the currency text, so a fee of
        // "100" reads as 100, then the currency, then the Chinese label; a missing key leaves only
        // the currency and label.
        priceText.setText(ConfigManager.getInstance().getValue("VIPStatesFee", "") + (ConfigManager.getInstance().getCurrency()) + "成为直播间大卡司");
        LinearLayout buyLayout = mRootView.findViewById(R.id.vipSeats_Buy);
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps return early, so one tap burst sends at most one purchase
                // request.
                if (ClickUtils.isFastClick()) return;
                purchaseVipSeats();
            }
        });

        TextView openVip = mRootView.findViewById(R.id.vipSeats_OpenVip);
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No separator is added between WebPaths.OPEN_VIP and "_uid_=", so that constant
                // must already end the path with the query start; the uid and token are passed in
                // the URL for the web page.
                if (ClickUtils.isFastClick()) return;
                //开通VIP
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", HttpManager.getInstance().getH5Url() + WebPaths.OPEN_VIP + "_uid_=" + HttpManager.getUid() + "&_token_=" + HttpManager.getToken()).navigation();
            }
        });
    }

    //购买贵宾席位
    public void purchaseVipSeats() {
        long anchorId = joinRoom.anchorId;
        // The same config key as the price label is parsed as a double; if the value is missing,
        // the "" default makes parseDouble throw NumberFormatException before any request is sent.
        double VIPStatesFee = Double.parseDouble((String) ConfigManager.getInstance().getValue("VIPStatesFee", ""));
        HttpApiPublicLive.purchaseVIPSeats(anchorId, VIPStatesFee, joinRoom.liveType, joinRoom.roomId, new SingleHttpCallback<AppVIPSeats>() {
            @Override
            public void onHttpRet(int statusCode, String msg, AppVIPSeats appVIPSeats) {
                // Only status 1 is treated as success and closes the dialog; any other status
                // leaves it open so the toasted server message can be read and the user can retry.
                if (statusCode == 1) {
                    dismiss();
                }
                ToastUtils.show(msg);
            }
        });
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
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim); //添加弹出和消失的动画
        WindowManager.LayoutParams params = window.getAttributes();
        // A full-width, content-height window at bottom gravity, together with the bottom-to-top
        // animation, makes the dialog slide up as a sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
