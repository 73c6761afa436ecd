/*
 * Builds an item_my_guard binding. mapBindings gathers the layoutMyGuard and ivGuardContinue views
 * into numbered slots of an Object array, and the private constructor casts them into the parent's
 * two fields.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvovia.money.R;

/** Concrete binding for item_my_guard, resolving the views by id. */
public class ItemMyGuardBindingImpl extends ItemMyGuardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the private constructor's indexes. For example,
        // ivGuardContinue is stored in slot 2, which becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMyGuard, 1);
        sViewsWithIds.put(R.id.ivGuardContinue, 2);
    }

    public ItemMyGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers indexes 0 through 2; the highest mapped slot is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMyGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
