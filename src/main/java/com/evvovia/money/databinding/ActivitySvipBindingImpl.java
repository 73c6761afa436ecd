/*
 * Turns an inflated activity_svip root into a binding without resolving any child views.
 */
package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Concrete binding for activity_svip. */
public class ActivitySvipBindingImpl extends ActivitySvipBinding {
    public ActivitySvipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared, setRootTag then ties this binding to the root, and
        // invalidateAll comes last.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
