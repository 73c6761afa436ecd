package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_guard_ta_list; the layout has no variables and no expressions.
 */
public class ItemGuardTaListBindingImpl extends ItemGuardTaListBinding {
    public ItemGuardTaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
