package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_open_svip_money; the layout has no variables and no expressions.
 */
public class ItemOpenSvipMoneyBindingImpl extends ItemOpenSvipMoneyBinding {
    public ItemOpenSvipMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
