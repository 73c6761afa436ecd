/*
 * Starts LoginActivity from the app's launcher intent and tests it against the backend. It covers
 * password and SMS login, input checks, mode switching, the agreement and privacy dialog,
 * third-party sign-in, forgot password, the forced update dialog, the account-disable event and
 * superior binding. Each test checks the started intents, toasts, session and cached values that
 * result. The helpers share one flow: launch the activity, fill and submit the form, then wait for
 * a tagged dialog fragment or assert the next opened page.
 */
package com.evvovia.loginpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import app.lib.common.cache.CacheManager;
import app.lib.common.core.UserSession;

import app.lib.common.event.AccountDisableEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.AppTestBase;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.commonview.dialog.AccountDisableDialog;
import com.evvovia.livecloud.protocol.ContextUtils;
import com.evvovia.login.activity.RegisterActivity;
import com.evvovia.login.activity.RequiredInfoActivity;
import com.evvovia.loginpage.activity.LoginActivity;
import com.evvovia.loginpage.databinding.ActivityLoginBinding;
import com.evvovia.main.activity.MainActivity;
import com.evvovia.money.activity.WebViewActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** The login screen's jobs, from the app's launcher entry against the backend stand-in. */
public class LoginActivityTest extends AppTestBase {

    /**
     * First asserts that the launcher entry resolves to LoginActivity, then builds that activity
     * with the same launcher intent and runs it to resumed.
     */
    private LoginActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), launchers.get(0).activityInfo.name);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, main).setup();
        waitUntil(() -> true);
        return controller.get();
    }

    @Test
    public void passwordLoginCachesTheSessionAndOpensTheMainPage() {
        // Uses a concurrent list, since the log handler may be called off the test thread.
        List<String> logged = new CopyOnWriteArrayList<>();
        Handler log = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Attached before launch, so the login request's log lines are captured.
        Logger.getLogger("http").addHandler(log);
        LoginActivity activity = launch();
        ActivityLoginBinding b = binding(activity);
        submitAgreed(b, "13800000001", "pass1001");

        Intent next = nextStarted();
        Logger.getLogger("http").removeHandler(log);
        assertTrue(logged.stream().anyMatch(line -> line.contains("/api/login/login")));
        // No captured log message may contain the issued token.
        assertFalse("the session token stays out of the log", String.join("\n", logged).contains(UserSession.getToken()));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1001, UserSession.getUid());
        assertFalse(UserSession.getToken().isEmpty());
        assertEquals("Alice", CacheManager.getInstance().get("UserInfo", ApiUserInfo.class).username);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = launch();
        ActivityLoginBinding b = binding(activity);
        submitAgreed(b, "13800000001", "wrong");

        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // A uid of 0 means no session was stored.
        assertEquals(0, UserSession.getUid());
    }

    private static void fill(ActivityLoginBinding b, String phone, String password) {
        b.etPhone.setText(phone);
        b.etPassword.setText(password);
    }

    /** Fills the form, ticks the agreement and submits. */
    private static void submitAgreed(ActivityLoginBinding b, String phone, String password) {
        fill(b, phone, password);
        // A single click on the agreement row ticks it, as the agreement test shows. Login
        // proceeds without the privacy dialog.
        click(b.layoutTipAgreement);
        click(b.tvSure);
    }

    /** The dialog of the fragment shown under tag, once the fragment manager has shown it. */
    private static Dialog dialog(LoginActivity activity, String tag) {
        // Fragment transactions may still be pending, so the method waits for the tag before
        // reading the dialog.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private void assertOpened(Class<? extends Activity> page) {
        assertEquals(page.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void appStartsOnTheLoginFormWithItsRoutesRegistered() {
        assertTrue(app instanceof ContextUtils);
        LoginActivity activity = launch();
        ActivityLoginBinding b = binding(activity);
        assertEquals(View.VISIBLE, b.etPassword.getVisibility());
        assertEquals(View.GONE, b.layoutCode.getVisibility());
        assertTrue(b.tvTipAgreement.getText().toString().contains("《隐私政策》"));
        assertFalse(b.layoutTipAgreement.isSelected());
        assertNull("no update is offered for the current version",
                activity.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog"));

        // The route path must resolve to LoginActivity itself, which shows the route table is
        // registered.
        ARouter.getInstance().build("/loginpage/LoginActivity").navigation(activity);
        assertOpened(LoginActivity.class);
    }

    @Test
    public void inputChecksStopAtTheFirstMissingField() {
        ActivityLoginBinding b = binding(launch());
        // The checks run in order: empty phone, malformed phone, then empty password, or empty
        // code in code mode. Each one stops at the first failure and focuses the offending field.
        click(b.tvSure);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(b.etPhone.hasFocus());

        // A 7-digit number fails the phone format check.
        b.etPhone.setText("1380000");
        click(b.tvSure);
        assertEquals(app.getString(R.string.login_phone_error), ShadowToast.getTextOfLatestToast());

        b.etPhone.setText("13800000001");
        click(b.tvSure);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(b.etPassword.hasFocus());

        click(b.layoutCodeLogin);
        click(b.tvSure);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(b.etCode.hasFocus());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void smsCodeIsSentSignedCountsDownAndLogsIn() {
        // The countdown runs on the computation scheduler, so the test replaces it with a
        // TestScheduler that only advances on advanceTimeBy. The finally block resets the plugins
        // so later tests use real schedulers.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            LoginActivity activity = launch();
            ActivityLoginBinding b = binding(activity);
            click(b.layoutCodeLogin);
            b.etPhone.setText("13800000002");
            click(b.tvCode);
            // The first option in the send-method chooser starts sending the code.
            shadowOf((AlertDialog) dialog(activity, "SelectPhoneCodeWayDialog")).clickOnItem(0);
            waitUntil(() -> !b.tvCode.isEnabled());
            // Reads the code the backend generated for this phone.
            String code = backend.smsCode("13800000002");
            // One second after sending, the label shows 60 seconds remaining.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitUntil(() -> "重新获取(60s)".equals(b.tvCode.getText().toString()));

            // Picks a code that always differs from the real one. If the real code is 111111, the
            // test uses 222222; otherwise it uses 111111.
            b.etCode.setText(code.equals("111111") ? "222222" : "111111");
            click(b.layoutTipAgreement);
            click(b.tvSure);
            waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

            b.etCode.setText(code);
            click(b.tvSure);
            Intent next = nextStarted();
            assertEquals(RequiredInfoActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(next.getBooleanExtra("TYPE", true));
            // The latest dialog must be closed by the time the next page opens.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            // After 60 more seconds the countdown finishes, the button is enabled again and its
            // label loses the seconds.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            waitUntil(() -> b.tvCode.isEnabled());
            assertEquals("重新获取", b.tvCode.getText().toString());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void modeSwitchShowsThePasswordOrTheCodeField() {
        ActivityLoginBinding b = binding(launch());
        click(b.layoutCodeLogin);
        // The selected tab takes the accent color and its underline. The other tab takes the dark
        // color, and its underline becomes INVISIBLE.
        assertEquals(Color.parseColor("#CA56A1"), b.tvCodeLogin.getCurrentTextColor());
        assertEquals(Color.parseColor("#2F3449"), b.tvAccountLogin.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.viewLineCode.getVisibility());
        assertEquals(View.INVISIBLE, b.viewLineAccount.getVisibility());
        assertEquals(View.GONE, b.etPassword.getVisibility());
        assertEquals(View.VISIBLE, b.layoutCode.getVisibility());

        click(b.layoutAccountLogin);
        assertEquals(Color.parseColor("#CA56A1"), b.tvAccountLogin.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.etPassword.getVisibility());
        assertEquals(View.GONE, b.layoutCode.getVisibility());
    }

    @Test
    public void agreementTicksAndThePrivacyDialogResumesTheLogin() {
        LoginActivity activity = launch();
        ActivityLoginBinding b = binding(activity);
        click(b.layoutTipAgreement);
        assertTrue(b.layoutTipAgreement.isSelected());
        assertEquals(com.evvovia.login.R.mipmap.icon_account_select,
                shadowOf(b.ivTipAgreement.getDrawable()).getCreatedFromResId());
        click(b.layoutTipAgreement);
        assertFalse(b.layoutTipAgreement.isSelected());

        // The agreement is unticked here, so submitting opens the privacy dialog instead of
        // logging in. Its positive button ticks the agreement and resumes the login.
        fill(b, "13800000001", "pass1001");
        click(b.tvSure);
        ((AlertDialog) dialog(activity, "PrivacyDialogLast")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(b.layoutTipAgreement::isSelected);
        assertOpened(MainActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirPagesInTheWebView() {
        ActivityLoginBinding b = binding(launch());
        Spanned text = (Spanned) b.tvTipAgreement.getText();
        // The span order is taken from the assertions: index 0 is the agreement link (type=10) and
        // index 1 is the privacy link (type=2).
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        links[1].onClick(b.tvTipAgreement);
        Intent privacy = nextStarted();
        assertEquals(app.getString(com.evvovia.main.R.string.base_url) + "/api/login/appSite?type=2",
                privacy.getStringExtra("webUrl"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        links[0].onClick(b.tvTipAgreement);
        Intent agreement = nextStarted();
        assertTrue(agreement.getStringExtra("webUrl").endsWith("/api/login/appSite?type=10"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        // The page's web view is the first child of the content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(agreement.getStringExtra("webUrl"), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thirdPartyIconsSignInAndAskToBindAPhone() {
        // Cached before launch. The two comma-separated entries produce two login icons.
        CacheManager.getInstance().put("loginType", "2,1");
        LoginActivity activity = launch();
        ActivityLoginBinding b = binding(activity);
        assertEquals(2, b.rvLoginIcons.getAdapter().getItemCount());
        click(b.layoutTipAgreement);
        // Clicking the first icon signs in user 1004, then asks for a phone binding. This opens
        // the register page with TYPE 5 for a result, with request code 1004.
        click(b.rvLoginIcons.getChildAt(0));

        Intent bindPhone = nextStarted();
        assertEquals(RegisterActivity.class.getName(), bindPhone.getComponent().getClassName());
        assertEquals(5, bindPhone.getIntExtra("TYPE", 0));
        assertEquals(1004, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(1004, UserSession.getUid());
    }

    @Test
    public void forgotPasswordOpensRegisterAndItsResultClosesLogin() {
        LoginActivity activity = launch();
        click(((ActivityLoginBinding) binding(activity)).tvPwdForget);
        ShadowActivity.IntentForResult reset = shadowOf(activity).getNextStartedActivityForResult();
        // Forgot password opens the register page with TYPE 2 for a result, with request code
        // 1002.
        assertEquals(1002, reset.requestCode);
        assertEquals(2, reset.intent.getIntExtra("TYPE", 0));
        assertEquals(RegisterActivity.class.getName(), reset.intent.getComponent().getClassName());

        // A RESULT_OK result for that request finishes the login page.
        shadowOf(activity).receiveResult(reset.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerForcedVersionShowsTheUpdateDialog() {
        // A higher version code marked as forced makes the update dialog appear. The dialog is
        // non-cancelable.
        backend.version().fluentPut("verCode", 2).fluentPut("isConstraint", 1);
        LoginActivity activity = launch();
        Dialog update = dialog(activity, "AppUpdateDialog");
        assertTrue(update.isShowing());
        assertFalse(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog")).isCancelable());
    }

    @Test
    public void accountDisableEventShowsItsMessage() {
        launch();
        // The launched activity must be subscribed to the default bus, so the event reaches it and
        // shows the disable dialog with the posted message.
        EventBus.getDefault().post(new AccountDisableEvent("账号因违规被禁用"));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AccountDisableDialog);
        assertEquals("账号因违规被禁用", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void channelKeyBindsTheSuperiorBeforeNavigating() {
        Bundle metaData = new Bundle();
        metaData.putString("Multi_Channel_Superior_KEY", "CHANNEL1");
        // The meta-data is set before launch, so the activity sees the channel key when the login
        // completes.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        ActivityLoginBinding b = binding(launch());
        submitAgreed(b, "13800000003", "pass1003");

        assertOpened(MainActivity.class);
        JSONObject binding = backend.bindings.get(0);
        assertEquals(1003, binding.getLongValue("userId"));
        // A channel key binds with type "1" for the signed-in user. Afterwards "isPid" is cached
        // as 2.
        assertEquals("1", binding.getString("type"));
        assertEquals(2, (int) CacheManager.getInstance().get("isPid", 0));
    }

    @Test
    public void openInstallInvitationBindsTheSuperiorBeforeNavigating() {
        ActivityLoginBinding b = binding(launch());
        submitAgreed(b, "13800000003", "pass1003");

        assertOpened(MainActivity.class);
        JSONObject binding = backend.bindings.get(0);
        // With no channel key the binding is type "2", and the superior is user 1001.
        assertEquals("2", binding.getString("type"));
        assertEquals(1001, binding.getLongValue("superior"));
        assertEquals(2, (int) CacheManager.getInstance().get("isPid", 0));
    }
}
