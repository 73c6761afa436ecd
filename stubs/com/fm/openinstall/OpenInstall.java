/*
 * Stand-in for the OpenInstall SDK (not served by the registry): getInstall answers with the
 * install parameters held in OpenInstall.properties beside this file, once the SDK is initialised.
 */
package com.fm.openinstall;

import android.app.Activity;
import android.content.Context;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OpenInstall {
    private static final Properties SETTINGS = new Properties();
    private static boolean initialised;

    static {
        try (InputStream in = OpenInstall.class.getResourceAsStream("OpenInstall.properties")) {
            SETTINGS.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void init(Context context) {
        initialised = true;
    }

    public static void initWithPermission(Activity activity, Configuration configuration, Runnable afterInit) {
        initialised = true;
        if (afterInit != null) {
            afterInit.run();
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** The SDK reports a registration to its statistics, which the stand-in has none of. */
    public static void reportRegister() {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        String data = initialised ? SETTINGS.getProperty("data", "") : "";
        adapter.onInstall(new AppData(SETTINGS.getProperty("channel", ""), data));
    }
}
