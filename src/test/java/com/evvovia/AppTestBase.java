package com.evvovia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.loginpage.activity.LoginActivity;
import com.evvovia.loginpage.databinding.ActivityLoginBinding;
import com.evvovia.util.utils.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Starts the backend stand-in for each test and waits for the app's asynchronous work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // The fast-click guard's last click is static and the clock starts anew in each test.
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        // ARouter keeps the Application it was first started with; each test has its own.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
    }

    /** Closes the IM connection a test's login opened. */
    @After
    public void disconnectIm() {
        IMUtil.disConnect();
    }

    /** Signs in from the login screen, as a user does. */
    protected void signIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(login);
        binding.etPhone.setText(phone);
        binding.etPassword.setText(password);
        click(binding.layoutTipAgreement);
        click(binding.tvSure);
        waitUntil(login::isFinishing);
    }

    /** The data binding of a screen built on BaseMVVMActivity. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(BaseMVVMActivity<?, ?> activity) {
        try {
            Field field = BaseMVVMActivity.class.getDeclaredField("binding");
            field.setAccessible(true);
            return (T) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the adapter's rows in a list in a plain activity. */
    protected static RecyclerView host(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        waitUntil(() -> list.getChildCount() == adapter.getItemCount());
        return list;
    }

    /** The binding of the row shown at position. */
    protected static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        return DataBindingUtil.bind(list.getChildAt(position));
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap a second after the last, so the app's fast-click guard lets it through. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts. */
    protected Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }
}
