/*
 * Builds the item_guard_my binding from its root view alone, resolving no child views.
 */
package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Concrete binding for item_guard_my. */
public class ItemGuardMyBindingImpl extends ItemGuardMyBinding {
    public ItemGuardMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resets the root's tag, lets setRootTag record this binding on the root, then runs
        // invalidateAll last.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
