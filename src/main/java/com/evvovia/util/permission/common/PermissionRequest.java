/*
 * Checks which of the requested runtime permissions the activity already holds, and asks the
 * system only for the missing ones through a fragment without a view. Both paths end in
 * RequestFragment.report, which reads the final state of every permission passed in, so the
 * callback always covers the whole list. For example, with {CAMERA, RECORD_AUDIO} and CAMERA
 * already granted, only RECORD_AUDIO is asked for, but the result lists both.
 */
package com.evvovia.util.permission.common;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for runtime permissions on behalf of an activity, through a fragment without a
 * view that receives the answer.
 */
public class PermissionRequest {
    private static final String TAG = "PermissionRequest";
    private final FragmentActivity activity;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Reports at once when every permission is held, or when askSystem is false; otherwise asks the
     * system for the missing ones and reports its answer.
     */
    public void request(boolean askSystem, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // No dialog is shown here, so the result reflects what the activity already holds.
        if (missing.isEmpty() || !askSystem) {
            RequestFragment.report(activity, permissions, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // Only the missing permissions go to the system, while all of them are kept so the report
        // covers every one.
        fragment.permissions = missing.toArray(new String[0]);
        fragment.all = permissions;
        fragment.callback = callback;
        // The fragment is committed at once, so its onCreate runs and asks the system before this
        // method returns.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /** Holds one request to the system until its answer comes. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        String[] all;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the system recreates this fragment, its fields come back null, so it removes
            // itself without asking or reporting.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] grantResults) {
            // The activity is taken before the fragment removes itself, so report can still check
            // permissions against it.
            FragmentActivity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, all, callback);
        }

        static void report(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // This returns false after a denial with "don't ask again", and also for a
                    // permission that was never asked, so with askSystem false such a permission
                    // is listed here too.
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        deniedForever.add(permission);
                    }
                }
            }
            // An empty permission list gives allGranted true with three empty lists.
            callback.onResult(denied.isEmpty(), granted, deniedForever, denied);
        }
    }
}
