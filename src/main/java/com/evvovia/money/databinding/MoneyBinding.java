/*
 * Shares the dirty-flag bookkeeping of the money bindings. The flag starts with every bit set,
 * invalidateAll resets it to one bit and requests a rebind, and executeBindings clears it. So
 * hasPendingBindings stays true until the first pass runs. setVariable accepts every id, and no
 * field change ever triggers a rebind.
 */
package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What the money bindings do alike: their layouts bind no expressions, so a binding pass only
 * clears the dirty flag.
 */
public abstract class MoneyBinding extends ViewDataBinding {
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    protected MoneyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
