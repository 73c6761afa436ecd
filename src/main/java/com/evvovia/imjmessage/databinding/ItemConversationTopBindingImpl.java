/*
 * Builds the binding for the list's top item. A static id table tells mapBindings which array slot
 * each view takes, and the constructor forwards those slots to the base class. With no variables
 * or observable fields, rebinding reduces to setting and clearing one dirty flag.
 */
package com.evvovia.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

/**
 * Concrete binding that resolves the views by id.
 */
public class ItemConversationTopBindingImpl extends ItemConversationTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. For example, R.id.commentView maps to 2,
        // and bindings[2] becomes the first view argument, commentView.
        sViewsWithIds.put(R.id.rlComment, 1);
        sViewsWithIds.put(R.id.commentView, 2);
        sViewsWithIds.put(R.id.rlSystem, 3);
        sViewsWithIds.put(R.id.noticeView, 4);
        sViewsWithIds.put(R.id.rlAuthority, 5);
        sViewsWithIds.put(R.id.msgView, 6);
        sViewsWithIds.put(R.id.layoutChatFamily, 7);
        sViewsWithIds.put(R.id.layoutChatSquare, 8);
        sViewsWithIds.put(R.id.tvSquareTotalNumber, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemConversationTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 array slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemConversationTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the base constructor's parameters. The table's order differs:
        // rlComment has slot 1 but is the seventh argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and the root is tagged with this binding before invalidateAll
        // schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding as needing a rebind.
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
        boolean variableSet = true;
            // Reports true for any variable without storing it, because the layout declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no expressions exist to evaluate. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
