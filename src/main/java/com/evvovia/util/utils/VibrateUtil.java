package com.evvovia.util.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {

    /** Vibrates in the on/off pattern, once or repeating from its start. */
    public static void vibrate(Context context, long[] pattern, boolean repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(pattern, repeat ? 0 : -1);
        }
    }
}
