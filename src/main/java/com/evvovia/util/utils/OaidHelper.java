package com.evvovia.util.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Gets the device identifier used as the IM client's OAID.
 */
public class OaidHelper {
    private final OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    public void request(Context context) {
        new DeviceIdHelper(callback::OnIdGet).getId(context);
    }

    public interface OaidCallback {
        void OnIdGet(@NonNull String oaid);
    }
}
