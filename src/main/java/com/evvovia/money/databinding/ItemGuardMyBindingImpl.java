package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_guard_my; the layout has no variables and no expressions.
 */
public class ItemGuardMyBindingImpl extends ItemGuardMyBinding {
    public ItemGuardMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
