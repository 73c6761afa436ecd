package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_give_mount; the layout has no variables and no expressions.
 */
public class ItemGiveMountBindingImpl extends ItemGiveMountBinding {
    public ItemGiveMountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
