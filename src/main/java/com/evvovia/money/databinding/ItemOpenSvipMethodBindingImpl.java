/*
 * Turns an inflated item_open_svip_method root into a binding that looks up no child views.
 */
package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Concrete binding for item_open_svip_method. */
public class ItemOpenSvipMethodBindingImpl extends ItemOpenSvipMethodBinding {
    public ItemOpenSvipMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag, lets setRootTag record this binding on the root, then calls
        // invalidateAll as the final step.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
