/*
 * Login screen that accepts phone plus password, phone plus SMS code, or a WeChat/QQ platform
 * login, then stores the returned session and routes the user onward. Every successful login goes
 * through saveLoginInfo, which caches the user data, may bind a superior through channel metadata
 * or OpenInstall install data, and leads to navigateAfterLogin on each branch. The agreement
 * toggle gates all logins. When it is unticked, pendingLoginType records which login to resume
 * once the privacy dialog is accepted. The phone, password and code fields change only in
 * checkInputValid, so callers run it before reading them.
 */
package com.evvovia.loginpage.activity;

import app.lib.common.cache.CacheManager;
import app.lib.common.event.AccountDisableEvent;
import app.lib.common.event.LoginSuccessEvent;
import app.lib.common.core.SingleHttpCallback;
import app.lib.common.core.UserSession;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.mob.MobSDK;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.adapter.SimpleImgAdapter;
import com.evvovia.base.bean.SimpleImgBean;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.commonview.dialog.AccountDisableDialog;
import com.evvovia.commonview.dialog.AppUpdateDialog;
import com.evvovia.commonview.dialog.SelectPhoneCodeWayDialog;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.libuser.model.ApiVersion;
import com.evvovia.login.R;
import com.evvovia.login.dialog.PrivacyDialogLast;
import com.evvovia.login.listener.OnAgreementClickListener;
import com.evvovia.login.listener.OnPrivacyListener;
import com.evvovia.loginpage.databinding.ActivityLoginBinding;
import com.evvovia.loginpage.viewmodel.LoginViewModel;
import com.evvovia.mob.MobLoginCallback;
import com.evvovia.mob.MobLoginManager;
import com.evvovia.mob.bean.ShareInfoBean;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.listener.OnItemClickListener;
import com.evvovia.util.utils.AppUtils;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.utils.ConfigUtils;
import com.evvovia.util.utils.DateUtils;
import com.evvovia.util.utils.DeviceIdHelper;
import com.evvovia.util.utils.HideSoftInputUtils;
import com.evvovia.util.utils.NumberFormatUtils;
import com.evvovia.util.utils.ResUtils;
import com.evvovia.util.utils.ShowSoftInputUtils;
import com.evvovia.util.utils.ToastUtils;
import com.evvovia.util.view.LinkTouchMovementMethod;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/loginpage/LoginActivity")
public class LoginActivity extends BaseMVVMActivity<ActivityLoginBinding, LoginViewModel>
        implements View.OnClickListener {

    /**
     * Chooses what submitLogin sends: true sends the password to the login endpoint, false sends
     * the SMS code to the code-login endpoint; the two tab layouts in onClick flip it.
     */
    private boolean isAccountLogin = true;//默认账户登录

    /**
     * Trimmed input values captured by checkInputValid; they stay stale until it runs again.
     */
    private String phone;
    private String password;
    private String code;
    /**
     * Created once in initData and reused; shown only around the password and SMS-code requests
     * and dismissed in their callbacks, on account-disable events and in onDestroy.
     */
    private Dialog loadingDialog;

    /**
     * Device id delivered asynchronously by DeviceIdHelper; null until then, so every login
     * request falls back to CacheManager's device id while it is empty.
     */
    private String installId;

    /**
     * Holds the 60-second resend countdown so onDestroy can stop it before its callbacks touch
     * views of a destroyed screen.
     */
    private Disposable countdownDisposable;
    /**
     * Horizontal row of login icons; each item's id picks the action in the click listener set in
     * initListeners.
     */
    private SimpleImgAdapter loginIconAdapter;
    /**
     * 待执行的登录动作类型：
     * 0 - 账号/验证码登录
     * 1 - 微信登录
     * 2 - QQ登录
     */
    private int pendingLoginType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.evvovia.loginpage.R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy, so the account-disable subscriber is live from
        // here until destruction.
        EventBus.getDefault().register(this);

        loadingDialog = DialogUtils.createLoadingDialog(mContext, com.evvovia.loginpage.R.style.dialog2,
                com.evvovia.loginpage.R.layout.dialog_loading, false, false,
                getString(com.evvovia.loginpage.R.string.login_ing));

        // The screen starts in password mode (isAccountLogin true), so the SMS tab label gets the
        // inactive color.
        binding.tvCodeLogin.setTextColor(Color.parseColor("#2F3449"));

        loginIconAdapter = new SimpleImgAdapter();
        loginIconAdapter.setImageSize(34, 34);
        loginIconAdapter.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        binding.rvLoginIcons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvLoginIcons.setAdapter(loginIconAdapter);
        // containOneClickLogin is read twice: 2 shows the separate text entry, 1 instead adds a
        // phone icon with id -1 at the front of the icon row; any other value shows neither.
        if (ConfigUtils.getInteger(com.evvovia.loginpage.R.integer.containOneClickLogin) == 2) {
            binding.tvOneClickLogin.setVisibility(View.VISIBLE);
        }
        // loginType is a comma-separated list from the cache; "2" adds WeChat and "1" adds QQ in
        // the listed order, and other tokens are ignored. Example: "1,2,5" yields QQ then WeChat,
        // and an empty value adds no platform icons.
        String loginType = CacheManager.getInstance().get("loginType", "");
        List<SimpleImgBean> iconList = new ArrayList<>();
        if (ConfigUtils.getInteger(com.evvovia.loginpage.R.integer.containOneClickLogin) == 1) {
            iconList.add(new SimpleImgBean(-1, com.evvovia.loginpage.R.mipmap.icon_login_phone));
        }
        if (!TextUtils.isEmpty(loginType)) {
            List<String> typelist = Arrays.asList(loginType.split(","));
            if (!(typelist.size() <= 0)) {
                for (String s : typelist) {
                    if ("2".equals(s)) {
                        iconList.add(new SimpleImgBean(2, com.evvovia.loginpage.R.mipmap.icon_login_weixin));
                    } else if ("1".equals(s)) {
                        iconList.add(new SimpleImgBean(1, com.evvovia.loginpage.R.mipmap.icon_login_qq));
                    }
                }
            }
        }
        // The adapter only receives data when at least one icon was added, so an empty list leaves
        // the row untouched.
        if (iconList.size() > 0) {
            loginIconAdapter.setData(iconList);
        }
        //初始化OpenInstall
        initOpenInstall();
        //初始化点击监听
        initListeners();
        //查询应用版本更新
        checkAppUpdate();
    }




    /**
     * 账号被禁用事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountDisableEvent(AccountDisableEvent event) {
        // The loading dialog is dismissed first so a request still in flight doesn't leave it over
        // the disable notice.
        if (event != null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            new AccountDisableDialog(LoginActivity.this, event.message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any activity started for a result here (password reset
        // 1002, phone binding 1004) returning RESULT_OK also closes the login screen.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Drops rapid repeat taps so one press cannot send two requests.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Opens the register screen with TYPE 2 for a result; onActivityResult closes this screen
        // if it returns RESULT_OK.
        if (view.getId() == com.evvovia.loginpage.R.id.tvPwdForget) {//忘记密码
            ARouter.getInstance().build("/YLLogin/RegisterActivity")
                    .withInt("TYPE", 2)
                    .navigation(this, 1002);
        } else if (view.getId() == com.evvovia.loginpage.R.id.layoutAccountLogin) {//切换到账号密码登录
            // Password mode: shows the password field, hides the code row and moves the highlight
            // and underline to the account tab.
            isAccountLogin = true;
            binding.tvAccountLogin.setTextColor(Color.parseColor("#CA56A1"));
            binding.tvCodeLogin.setTextColor(Color.parseColor("#2F3449"));
            binding.viewLineAccount.setVisibility(View.VISIBLE);
            binding.viewLineCode.setVisibility(View.INVISIBLE);
            binding.etPassword.setVisibility(View.VISIBLE);
            binding.layoutCode.setVisibility(View.GONE);
            HideSoftInputUtils.hide(binding.etPhone);
        } else if (view.getId() == com.evvovia.loginpage.R.id.layoutCodeLogin) {//切换到验证码登录
            // Code mode: the mirror of the branch above, hiding the password field and showing the
            // code row with its send button.
            isAccountLogin = false;

            binding.tvAccountLogin.setTextColor(Color.parseColor("#2F3449"));
            binding.tvCodeLogin.setTextColor(Color.parseColor("#CA56A1"));
            binding.viewLineAccount.setVisibility(View.INVISIBLE);
            binding.viewLineCode.setVisibility(View.VISIBLE);
            binding.etPassword.setVisibility(View.GONE);
            binding.layoutCode.setVisibility(View.VISIBLE);
            HideSoftInputUtils.hide(binding.etPhone);
        } else if (view.getId() == com.evvovia.loginpage.R.id.tvCode) {//发送验证码
            // 检查输入是否合法
            if (!checkInputValid()) {
                return;
            }
            //获取验证码(dialog)
            if (ConfigUtils.getInteger(com.evvovia.loginpage.R.integer.getPhoneCodeWay) == 1) {
                SelectPhoneCodeWayDialog dialog = new SelectPhoneCodeWayDialog();
                dialog.setOnSelectWayListener(new SelectPhoneCodeWayDialog.OnSelectWayListener() {
                    @Override
                    public void onSelectWay(int type) {
                        sendSmsCode(type);
                    }
                });
                dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SelectPhoneCodeWayDialog");
            } else {
                sendSmsCode(1);
            }
        } else if (view.getId() == com.evvovia.loginpage.R.id.tvSure) {//完成
            submitLogin();
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so its doOnNext/doOnComplete callbacks don't run against the
        // released binding.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Unregisters before super.onDestroy, matching the register in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化点击监听
     */
    private void initListeners() {

        binding.tvCode.setOnClickListener(this);
        binding.tvPwdForget.setOnClickListener(this);
        binding.layoutCodeLogin.setOnClickListener(this);
        binding.layoutAccountLogin.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.tvOneClickLogin.setOnClickListener(this);

        // 点击空白处隐藏键盘
        binding.ivLoginBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the background hides the keyboard; returning true consumes the touch.
                HideSoftInputUtils.hide(binding.etPassword);
                return true;
            }
        });

        // 点击社会化登录图标
        loginIconAdapter.setOnItemClickListener(new OnItemClickListener<SimpleImgBean>() {
            @Override
            public void onClick(SimpleImgBean item) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Icon ids and pendingLoginType use different numbers: id 2 (WeChat) stores 1 and
                // id 1 (QQ) stores 2, matching the checks in showPrivacyDialog's onAgree.
                if (item.id == 2) {//微信
                    // An unticked agreement defers the login to the privacy dialog, which resumes
                    // it only if the user agrees.
                    if (!binding.layoutTipAgreement.isSelected()) {
                        // 未勾选，弹窗
                        pendingLoginType = 1;
                        showPrivacyDialog();
                        return;
                    }
                    loginWithPlatform("wx");

                } else if (item.id == 1) {
                    if (!binding.layoutTipAgreement.isSelected()) {
                        // 未勾选，弹窗
                        pendingLoginType = 2;
                        showPrivacyDialog();
                        return;
                    }
                    loginWithPlatform("qq");
                }
            }
        });

        // 协议设置
        LinkTouchMovementMethod movementMethod = new LinkTouchMovementMethod();
        binding.tvTipAgreement.setLinkTouchMovementMethod(movementMethod);
        // Both calls set the same instance; a ClickableSpan only receives taps when the TextView
        // has a movement method.
        binding.tvTipAgreement.setMovementMethod(movementMethod);
        // The links open the web view at the session's base URL with type=2 for the privacy policy
        // and type=10 for the user agreement.
        binding.tvTipAgreement.setText(buildAgreementSpan(new OnAgreementClickListener() {
            @Override
            public void onPrivacyClick() {
                //隐私政策跳转
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", UserSession.getInstance().getBaseUrl() + "/api/login/appSite?type=2")
                        .navigation();
            }

            @Override
            public void onUserAgreementClick() {
                //用户协议跳转
                ARouter.getInstance().build("/YLMoney/WebViewActivity")
                        .withString("webUrl", UserSession.getInstance().getBaseUrl() + "/api/login/appSite?type=10")
                        .navigation();
            }
        }));

        // The layout's selected state is the agreement tick itself: submitLogin and the icon
        // listener read it, showPrivacyDialog sets it, and the icon is swapped to match on each
        // toggle.
        binding.layoutTipAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.layoutTipAgreement.isSelected()) {
                    binding.layoutTipAgreement.setSelected(false);
                    binding.ivTipAgreement.setImageResource(R.mipmap.icon_account_unselect);
                } else {
                    binding.layoutTipAgreement.setSelected(true);
                    binding.ivTipAgreement.setImageResource(R.mipmap.icon_account_select);
                }
            }
        });

    }

    /**
     * 检查应用版本更新（强制更新/非强制更新）
     */
    private void checkAppUpdate() {
        // Sends the running version name and code; a dialog appears only on retCode 1 with
        // non-null data whose isConstraint is 0 or 1, and any other value shows nothing.
        HttpApiAppLogin.getAppUpdateInfoNew(AppUtils.getVersionName(), 1, AppUtils.getVersionCode(),
                new SingleHttpCallback<ApiVersion>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, ApiVersion data) {
                if (retCode == 1 && data != null) {
                    if (data.isConstraint == 0 || data.isConstraint == 1) {
                        AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
                        Bundle bundle = new Bundle();
                        // AppUpdateDialog receives the version through the "ApiVersion" parcelable
                        // argument.
                        bundle.putParcelable("ApiVersion", data);
                        appUpdateDialog.setArguments(bundle);
                        appUpdateDialog.show(getSupportFragmentManager(), "AppUpdateDialog");
                    }
                }
            }
        });
    }

    /**
     * 获取设备标识
     */
    private void fetchInstallId() {
        // The id arrives in a callback, so logins submitted before it arrives use the cached
        // device id instead.
        DeviceIdHelper deviceIdHelper = new DeviceIdHelper(new DeviceIdHelper.OnIdGetListener() {
            @Override
            public void OnIdGet(@NonNull String deviceId) {
                installId = deviceId;
                // With bindingSuperiorType 2, OpenInstall is initialised only here, after the id
                // is known, and the id is passed as the OAID when non-empty; type 1 is initialised
                // earlier in initOpenInstall without it.
                if (ConfigUtils.getInteger(com.evvovia.loginpage.R.integer.bindingSuperiorType) == 2) {
                    Configuration options;
                    if (!TextUtils.isEmpty(deviceId)) {
                        Configuration.Builder builder = new Configuration.Builder();
                        builder.adEnabled(true);
                        builder.oaid(deviceId);
                        options = builder.build();
                    } else {
                        Configuration.Builder builder = new Configuration.Builder();
                        builder.adEnabled(true);
                        options = builder.build();
                    }
                    // The empty Runnable means nothing runs after init; permission results reach
                    // OpenInstall through onRequestPermissionsResult.
                    OpenInstall.initWithPermission(LoginActivity.this, options, new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
        deviceIdHelper.getId(mContext);

    }


    /**
     * OpenInstall
     */
    private void initOpenInstall() {
        // This reads bindingSuperiorType through getResources() while other reads use ConfigUtils;
        // type 1 initialises OpenInstall now, and fetchInstallId runs for every type.
        if (getResources().getInteger(com.evvovia.loginpage.R.integer.bindingSuperiorType) == 1) {
            OpenInstall.init(this);
        }
        fetchInstallId();
    }

    /**
     * 提交登录
     */
    private void submitLogin() {
        // 检查输入是否合法
        if (!checkInputValid()) {
            return;
        }
        // 检查密码是否为空
        if (isAccountLogin) {
            // Password mode requires the password, code mode requires the code; the field of the
            // other mode is not checked.
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show("密码不能为空");
                binding.etPassword.requestFocus();
                ShowSoftInputUtils.show(binding.etPassword);
                return;
            }
        } else {
            // 检查验证码是否为空
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("验证码不能为空");
                binding.etCode.requestFocus();
                ShowSoftInputUtils.show(binding.etCode);
                return;
            }
        }
        // The agreement is checked last, so the privacy dialog only appears for otherwise valid
        // input; on agree it calls submitLogin again, which re-reads and re-validates every field.
        if (!binding.layoutTipAgreement.isSelected()) {
            // 未勾选，弹窗
            pendingLoginType = 0;
            showPrivacyDialog();
            return;
        }
        // 一切校验通过 请求服务器注册/登录 接口。
        loadingDialog.show();
        if (isAccountLogin) {
            // The version code is sent as a string, and the device argument is installId when
            // non-empty, else the cached device id.
            HttpApiAppLogin.login(AppUtils.getVersionName(), "" + AppUtils.getVersionCode(), phone, password,
                    AppUtils.getDeviceBrand(), AppUtils.getDeviceModel(),
                    !TextUtils.isEmpty(installId) ? installId : CacheManager.getInstance().getDeviceId(), new SingleHttpCallback<ApiUserInfoLogin>() {
                        @Override
                        public void onHttpRet(int retCode, String retMsg, ApiUserInfoLogin data) {
                            loadingDialog.dismiss();
                            if (retCode == 1 && data != null) {
                                // typeFlag false marks a password or code login; platform logins
                                // pass true, and navigateAfterLogin forwards it as TYPE to
                                // RequiredInfoActivity.
                                saveLoginInfo(data, false);
                            } else {
                                // On failure the server message is shown and the user stays on
                                // this screen with the inputs intact.
                                ToastUtils.show(retMsg);
                            }
                        }
                    });
        } else {
            // The code-login call takes code before phone, the reverse of the password call's
            // phone-then-password order.
            HttpApiAppLogin.phoneCodeLogin(AppUtils.getVersionName(), "" + AppUtils.getVersionCode(), code, phone,
                    AppUtils.getDeviceBrand(), AppUtils.getDeviceModel(),
                    !TextUtils.isEmpty(installId) ? installId : CacheManager.getInstance().getDeviceId(), new SingleHttpCallback<ApiUserInfoLogin>() {
                        @Override
                        public void onHttpRet(int retCode, String retMsg, ApiUserInfoLogin data) {
                            loadingDialog.dismiss();
                            if (retCode == 1 && data != null) {
                                saveLoginInfo(data, false);
                            } else {
                                ToastUtils.show(retMsg);
                            }
                        }
                    });
        }
    }


    /**
     * 构建可点击的协议文本
     */
    private CharSequence buildAgreementSpan(OnAgreementClickListener listener) {
        // The span offsets depend on this exact text. The prefix is 7 characters, so 《用户协议》 covers
        // 7 to 13, 及 sits at 13, and 《隐私政策》 covers 14 to 20. Changing the wording means
        // recomputing all four ranges.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                "我已阅读并同意" + "《用户协议》" + "及" + "《隐私政策》" + " ");
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(getResources().getColor(com.evvovia.loginpage.R.color.textColorDefault)),
                7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // updateDrawState only turns off the underline and never applies the link color, so the
        // ForegroundColorSpan on the same range decides the color.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The fast-click guard also stops a double tap from opening the web view twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onUserAgreementClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(getResources().getColor(com.evvovia.loginpage.R.color.textColorDefault)),
                14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 显示隐私弹窗
     */
    private void showPrivacyDialog() {
        // A new dialog is created on each call. Only onAgree acts: it ticks the agreement and
        // resumes the login named by pendingLoginType, while disagree leaves the agreement
        // unticked.
        PrivacyDialogLast privacyDialogLast = new PrivacyDialogLast();
        privacyDialogLast.setOnPrivacyListener(new OnPrivacyListener() {
            @Override
            public void onAgree() {
                binding.layoutTipAgreement.setSelected(true);
                binding.ivTipAgreement.setImageResource(R.mipmap.icon_account_select);
                // Each caller sets pendingLoginType just before calling showPrivacyDialog, so it
                // names the action that opened this dialog: 0 submitLogin, 1 WeChat, 2 QQ.
                if (pendingLoginType == 0) {
                    submitLogin();
                } else if (pendingLoginType == 1) {
                    loginWithPlatform("wx");
                } else if (pendingLoginType == 2) {
                    loginWithPlatform("qq");
                }
            }

            @Override
            public void onDisagree() {
            }
        });
        privacyDialogLast.show(getSupportFragmentManager(), "PrivacyDialogLast");
    }

    /**
     * 检查输入是否合法
     */
    public boolean checkInputValid() {
        // All three fields are refreshed on every call, even the one the current mode ignores;
        // submitLogin and the SMS branch read them right after.
        phone = binding.etPhone.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        code = binding.etCode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {//手机号为空
            ToastUtils.show("手机号不能为空");
            binding.etPhone.requestFocus();
            ShowSoftInputUtils.show(binding.etPhone);
            return false;
        }
        // Phone format validity depends on the configured phoneNumLength passed to
        // NumberFormatUtils.isPhoneNumber.
        if (!NumberFormatUtils.isPhoneNumber(phone, ConfigUtils.getInteger(R.integer.phoneNumLength))) {
            ToastUtils.show(ResUtils.getString(com.evvovia.loginpage.R.string.login_phone_error));
            binding.etPhone.requestFocus();
            ShowSoftInputUtils.show(binding.etPhone);
            return false;
        }
        return true;
    }


    /**
     * 调用第三方登录
     */
    private void loginWithPlatform(String type) {
        // Reports privacy consent as granted to the Mob SDK; callers reach this only after the
        // agreement is ticked.
        MobSDK.submitPolicyGrantResult(true, null);
        // Only onSuccess with a non-null result goes on to the server login; errors and
        // cancellation return with no message.
        MobLoginManager.getInstance().login(type, new MobLoginCallback() {
            @Override
            public void onSuccess(Object shareInfo) {
                if (shareInfo != null) {
                    loginWithShareInfo((ShareInfoBean) shareInfo);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void loginWithShareInfo(ShareInfoBean data) {
        // Sends the ShareInfoBean's url, imageUrl and title fields as given; content "qq" selects
        // platform 1 and any other content 2. No loading dialog is shown for this request.
        HttpApiAppLogin.ChartLogin(AppUtils.getVersionName(), "" + AppUtils.getVersionCode(),
                data.getUrl(), data.getImageUrl(),
                AppUtils.getDeviceBrand(), AppUtils.getDeviceModel(),
                !TextUtils.isEmpty(installId) ? installId : CacheManager.getInstance().getDeviceId(),
                data.getTitle(), 0, data.getContent().equals("qq") ? 1 : 2,
                new SingleHttpCallback<ApiUserInfoLogin>() {
                    @Override
                    public void onHttpRet(int retCode, String retMsg, ApiUserInfoLogin data) {
                        if (retCode == 1 && data != null) {
                            // true marks a platform login for the later TYPE extra.
                            saveLoginInfo(data, true);
                        } else {
                            ToastUtils.show(retMsg);
                        }
                    }
                });
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(int type) {
        //聚焦验证码输入框
        binding.etCode.requestFocus();
        ShowSoftInputUtils.show(binding.etCode);

        // The signature hashes the phone, a fixed string and the formatted current time, and the
        // same time string is sent alongside it.
        DateUtils dateUtils = new DateUtils();
        String time = dateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        String sign = NumberFormatUtils.hash(phone + "_SALT_PLACEHOLDER_" + time);
        int interval = 3;
        HttpApiAppLogin.getSMSCode(type, sign, interval, phone, time, new SingleHttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, HttpNone data) {
                // Only a successful reply starts the countdown; the server message is shown as a
                // toast on either outcome.
                if (retCode == 1 && data != null) {
                    //请求成功
                    binding.tvCode.setEnabled(false);
                    // interval emits 0, 1, …, 59 one second apart and take(60) stops after 60
                    // ticks, so the label counts from (60s) at tick 0 to (1s) at tick 59.
                    // Completion then restores the plain label and re-enables the button, which
                    // stays disabled meanwhile to block repeat sends.
                    countdownDisposable =
                            Flowable.interval(1000L, TimeUnit.MILLISECONDS).take(60L)
                                    .observeOn(AndroidSchedulers.mainThread())//发射到主线程显示
                                    .doOnNext(
                                            new Consumer<Long>() {
                                                @Override
                                                public void accept(Long time) throws Exception {
                                                    binding.tvCode.setText(ResUtils.getString(com.evvovia.loginpage.R
                                                            .string.reg_get_code_again) + "(" + (60 - time) + "s)");
                                                }
                                            }
                                    )
                                    .doOnComplete(new Action() {//响应完成
                                        @Override
                                        public void run() throws Exception {
                                            binding.tvCode.setText(ResUtils.getString(com.evvovia.loginpage.R.string.reg_get_code_again));
                                            binding.tvCode.setEnabled(true);
                                        }
                                    })
                                    .subscribe();
                }
                ToastUtils.show(retMsg);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to OpenInstall, which fetchInstallId initialises through
        // initWithPermission.
        OpenInstall.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo(ApiUserInfoLogin data, final boolean typeFlag) {
        // Everything is cached before the binding request and the navigation start.
        CacheManager.getInstance().putObject("UserInfo", data.userInfo);
        CacheManager.getInstance().put("uid", data.userInfo.userId);
        CacheManager.getInstance().put("token", data.user_token);
        CacheManager.getInstance().put("isFirstLogin", data.isFirstLogin);
        CacheManager.getInstance().put("isPid", data.userInfo.isPid);
        CacheManager.getInstance().putObject("firstPackList", data.packList);
        CacheManager.getInstance().put("isFirstRecharge", data.isFirstRecharge);
        CacheManager.getInstance().put("userSig", data.userSig);
        CacheManager.getInstance().put("imAppid", data.imAppid);

        //检测是否上级绑定
        String bindkey = AppUtils.getMetaData("Multi_Channel_Superior_KEY");
        // A non-empty channel metadata key takes precedence: isPid 1 binds it with type 1,
        // otherwise navigation continues at once. OpenInstall is not consulted on this path.
        if (!TextUtils.isEmpty(bindkey)) {
            if (data.userInfo.isPid == 1) {
                //走绑定
                HttpApiUserController.binding(bindkey, 1, new SingleHttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int retCode, String retMsg, HttpNone none) {
                        if (retCode == 1) {
                            // A successful bind moves isPid to 2; navigation follows whatever the
                            // result.
                            CacheManager.getInstance().put("isPid", 2);
                        }
                        navigateAfterLogin(data, typeFlag);
                    }
                });
            } else {
                navigateAfterLogin(data, typeFlag);
            }
        } else {
            // Without a key, bindingSuperiorType values other than 1 and 2 skip automatic binding.
            if (!(ConfigUtils.getInteger(com.evvovia.loginpage.R.integer.bindingSuperiorType) == 1 ||
                    ConfigUtils.getInteger(com.evvovia.loginpage.R.integer.bindingSuperiorType) == 2)) {
                //手动绑定，走正常流程
                Log.e("OpenInstall", "手动绑定上下级");
                navigateAfterLogin(data, typeFlag);
            } else {
                // isFirstLogin 1 reports a registration to OpenInstall, whether or not binding
                // follows.
                if (data.isFirstLogin == 1) {
                    OpenInstall.reportRegister();
                }
                if (data.userInfo.isPid == 1) {
                    Log.e("OpenInstall", "进入绑定流程");
                    // The callback reads the invite code from the install data and calls
                    // navigateAfterLogin itself, directly or after the bind request.
                    OpenInstall.getInstall(new OpenInstallBindCallback(this, data, typeFlag));
                } else {
                    Log.e("OpenInstall", "不需要绑定上级");
                    navigateAfterLogin(data, typeFlag);
                }
            }
        }
    }


    /**
     * 登录完成后跳转处理
     */
    final void navigateAfterLogin(ApiUserInfoLogin data, final boolean typeFlag) {
        IMUtil.checkSocket();
        // Visitors go to RequiredInfoActivity when the username, sex (0) or birthday is missing,
        // yet the LoginSuccessEvent is posted and this screen closes in both cases.
        if (UserSession.isVisitor()) {//游客
            if (TextUtils.isEmpty(data.userInfo.username) || data.userInfo.sex == 0 || TextUtils.isEmpty(data.userInfo.birthday)) {
                ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", typeFlag).navigation();
            }
            EventBus.getDefault().post(new LoginSuccessEvent());
            finish();
        } else {
            // mobileLength below 10 counts as no bound phone; for example 0 or 9 qualifies, while
            // 11 skips to the profile check.
            if (data.userInfo.mobileLength < 10) {//未绑定手机号
                // configBindPhone 0, also the default when unset, forces phone binding through
                // RegisterActivity TYPE 5 for result 1004. This screen stays open until
                // onActivityResult sees RESULT_OK, while any other value falls through to the
                // profile check.
                if (CacheManager.getInstance().get("configBindPhone", 0) == 0) {
                    ARouter.getInstance().build("/YLLogin/RegisterActivity")
                            .withInt("TYPE", 5)
                            .navigation(this, 1004);
                } else {
                    if (TextUtils.isEmpty(data.userInfo.username) || data.userInfo.sex == 0 || TextUtils.isEmpty(data.userInfo.birthday)) {
                        ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", typeFlag).navigation();
                        finish();
                    } else {
                        ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                        finish();
                    }
                }
            } else {
                // Profile check: a missing username, sex 0 or empty birthday routes to
                // RequiredInfoActivity with typeFlag, otherwise to MainActivity, and either way
                // this screen closes.
                if (TextUtils.isEmpty(data.userInfo.username) || data.userInfo.sex == 0 || TextUtils.isEmpty(data.userInfo.birthday)) {
                    ARouter.getInstance().build("/YLLogin/RequiredInfoActivity").withBoolean("TYPE", typeFlag).navigation();
                    finish();
                } else {
                    ARouter.getInstance().build("/YLMainPage/MainActivity").navigation();
                    finish();
                }
            }

        }
    }

}
