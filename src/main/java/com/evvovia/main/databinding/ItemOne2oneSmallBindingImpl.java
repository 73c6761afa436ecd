package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_one2one_small; the layout has no variables and no expressions.
 */
public class ItemOne2oneSmallBindingImpl extends ItemOne2oneSmallBinding {
    public ItemOne2oneSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
