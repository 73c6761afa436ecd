/*
 * Builds the seek-chat launch binding from an inflated root. mapBindings walks the tree once into
 * a six-slot array, with slot 0 for the root and slots 1 to 5 for the views keyed in
 * sViewsWithIds. The private constructor then casts each slot into its base field. No expressions
 * are bound, so a pass only clears the dirty flag.
 */
package com.evvovia.one2onelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.one2onelive.R;

/**
 * Concrete binding that resolves the views by id.
 */
public class One2oneSeekchatliveLaunchBindingImpl extends One2oneSeekchatliveLaunchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot for that id. For example, the view with id ivAvatar lands
        // in slot 3 and is passed on as ivAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOne2OneSeekBg, 1);
        sViewsWithIds.put(R.id.seekChatBall, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.seekeChat_out, 5);
    }

    public One2oneSeekchatliveLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private One2oneSeekchatliveLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Once the tree has been mapped, the root's layout tag is cleared and setRootTag links the
        // root to this binding.
        this.layoutOne2OneLiveSeek.setTag(null);
        setRootTag(root);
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
        // Any variable id is reported as set, although nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
