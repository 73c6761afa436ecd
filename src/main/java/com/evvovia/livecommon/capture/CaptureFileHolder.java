package com.evvovia.livecommon.capture;

import com.evvovia.util.utils.ApplicationUtil;

import java.io.File;

/**
 * The file a call's picture is captured to for monitoring: the engine's snapshot, or the page's
 * own camera frame for live type 1.
 */
public class CaptureFileHolder {

    public static String getCapturePath() {
        return new File(ApplicationUtil.getApplication().getCacheDir(), "live_capture.jpg").getAbsolutePath();
    }
}
