package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_guard_open_money; the layout has no variables and no expressions.
 */
public class ItemGuardOpenMoneyBindingImpl extends ItemGuardOpenMoneyBinding {
    public ItemGuardOpenMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
