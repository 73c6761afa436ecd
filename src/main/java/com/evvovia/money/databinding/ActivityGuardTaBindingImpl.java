package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_guard_ta; the layout has no variables and no expressions.
 */
public class ActivityGuardTaBindingImpl extends ActivityGuardTaBinding {
    public ActivityGuardTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
