package com.evvovia.util.permission.common;

import java.util.List;

/**
 * The outcome of a permission request: whether every permission is granted, the granted ones, the
 * ones denied for good (the system will not ask again) and all the denied ones.
 */
public interface PermissionCallback {
    void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied);
}
