/*
 * Binds the item_home_page_indicator layout. The root LinearLayout and tvIndicator are found
 * through mapBindings, and the single String variable bean is shown as tvIndicator's text.
 * setBean, or setVariable with BR.bean, stores the value, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under
 * the lock and sets the text when either bit is set.
 */
package com.evvovia.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.homepage.R;

/**
 * Concrete binding that resolves the views by id and shows the bean variable.
 */
public class ItemHomePageIndicatorBindingImpl extends ItemHomePageIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvIndicator needs an id lookup; the root fills slot 0.
        sViewsWithIds.put(R.id.tvIndicator, 2);
    }

    public ItemHomePageIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomePageIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the LinearLayout in slot 0, so its layout tag is cleared through
        // layoutIndicator.
        this.layoutIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, separate from bean's 0x1; both pass the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evvovia.homepage.BR.bean == variableId) {
            // A non-String value passed with the bean id throws ClassCastException at this cast.
            setBean((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable String bean) {
        this.mBean = bean;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title shows the bean; 0x1 is its dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the text empty, as TextView shows null text as an empty string.
            this.tvIndicator.setText(mBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
