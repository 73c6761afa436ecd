/*
 * Builds the login binding from an inflated layout. mapBindings walks the tree once and fills a
 * 20-slot array, with the root at slot 0 and each id listed in sViewsWithIds at its own slot. The
 * private constructor then casts those slots into the parent's fields. The layout has no variables
 * or expressions, so rebinding only moves mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it, each under a lock on this instance.
 */
package com.evvovia.loginpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.loginpage.R;

/**
 * Concrete binding that resolves the views by id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. Slots 1 to 19 hold ids and slot 0 holds the root, which is
        // why mapBindings is given a size of 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoginBg, 1);
        sViewsWithIds.put(R.id.layoutAccountLogin, 2);
        sViewsWithIds.put(R.id.tvAccountLogin, 3);
        sViewsWithIds.put(R.id.viewLineAccount, 4);
        sViewsWithIds.put(R.id.layoutCodeLogin, 5);
        sViewsWithIds.put(R.id.tvCodeLogin, 6);
        sViewsWithIds.put(R.id.viewLineCode, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.etPassword, 9);
        sViewsWithIds.put(R.id.layoutCode, 10);
        sViewsWithIds.put(R.id.etCode, 11);
        sViewsWithIds.put(R.id.tvCode, 12);
        sViewsWithIds.put(R.id.tvPwdForget, 13);
        sViewsWithIds.put(R.id.tvSure, 14);
        sViewsWithIds.put(R.id.tvOneClickLogin, 15);
        sViewsWithIds.put(R.id.rvLoginIcons, 16);
        sViewsWithIds.put(R.id.layoutTipAgreement, 17);
        sViewsWithIds.put(R.id.ivTipAgreement, 18);
        sViewsWithIds.put(R.id.tvTipAgreement, 19);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's parameter by position; for example,
        // bindings[11] is etCode, the slot R.id.etCode was given above. Changing a slot number
        // means changing both places.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.evvovia.util.view.LinkTouchTextView) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
