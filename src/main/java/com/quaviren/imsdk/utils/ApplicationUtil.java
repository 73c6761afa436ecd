package com.quaviren.imsdk.utils;

/**
 * The IM SDK's debug switch: LogUtil logs only while it is set.
 */
public class ApplicationUtil {
    public static boolean sDebug;
}
