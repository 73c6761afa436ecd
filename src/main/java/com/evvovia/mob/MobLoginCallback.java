package com.evvovia.mob;

/**
 * Result of a third-party sign-in; onSuccess gets a ShareInfoBean.
 */
public interface MobLoginCallback {
    void onSuccess(Object shareInfo);

    void onError();

    void onCancel();
}
