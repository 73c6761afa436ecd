package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_guard_open_method; the layout has no variables and no expressions.
 */
public class ItemGuardOpenMethodBindingImpl extends ItemGuardOpenMethodBinding {
    public ItemGuardOpenMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
