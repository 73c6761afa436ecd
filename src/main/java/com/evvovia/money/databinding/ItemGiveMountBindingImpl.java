/*
 * Wraps the root view of item_give_mount in a binding that keeps no child view references.
 */
package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Concrete binding for item_give_mount. */
public class ItemGiveMountBindingImpl extends ItemGiveMountBinding {
    public ItemGiveMountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared before setRootTag ties this binding to the root; invalidateAll
        // follows at the end.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
