package com.evvovia.util.utils;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * Gets the device identifier and hands it to the listener; an empty string when the device gives
 * none.
 */
public class DeviceIdHelper {
    private final OnIdGetListener listener;

    public DeviceIdHelper(OnIdGetListener listener) {
        this.listener = listener;
    }

    public void getId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.OnIdGet(id == null ? "" : id);
    }

    public interface OnIdGetListener {
        void OnIdGet(@NonNull String id);
    }
}
