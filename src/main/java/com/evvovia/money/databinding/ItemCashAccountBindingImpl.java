package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_cash_account; the layout has no variables and no expressions.
 */
public class ItemCashAccountBindingImpl extends ItemCashAccountBinding {
    public ItemCashAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
