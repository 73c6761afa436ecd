/*
 * Stand-in for MobTech's MobSDK (served only through Mob's own repository): records the user's
 * privacy grant, which the ShareSDK stand-in requires before it signs anyone in.
 */
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
