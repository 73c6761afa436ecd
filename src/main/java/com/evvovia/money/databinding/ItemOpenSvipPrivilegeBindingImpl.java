package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_open_svip_privilege; the layout has no variables and no expressions.
 */
public class ItemOpenSvipPrivilegeBindingImpl extends ItemOpenSvipPrivilegeBinding {
    public ItemOpenSvipPrivilegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
