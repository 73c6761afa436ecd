/*
 * Wraps an inflated item_pay_method root in a binding with no observed fields, links the root to
 * it and schedules a first pass, which only clears the dirty flag.
 */
package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Concrete binding for item_pay_method. */
public class ItemPayMethodBindingImpl extends ItemPayMethodBinding {
    public ItemPayMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
