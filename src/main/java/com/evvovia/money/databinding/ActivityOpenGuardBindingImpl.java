package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_open_guard; the layout has no variables and no expressions.
 */
public class ActivityOpenGuardBindingImpl extends ActivityOpenGuardBinding {
    public ActivityOpenGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
