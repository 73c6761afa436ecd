/*
 * Builds an item_first_recharge binding. The public constructor has mapBindings gather the three
 * mapped views into slots of an Object array, and the private constructor casts those slots into
 * the parent's fields.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvovia.money.R;

/** Concrete binding for item_first_recharge, resolving the views by id. */
public class ItemFirstRechargeBindingImpl extends ItemFirstRechargeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 here must line up with the indexes the private constructor reads. For
        // example, ivGifIcon lands in slot 1, the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGifIcon, 1);
        sViewsWithIds.put(R.id.tvGiftName, 2);
        sViewsWithIds.put(R.id.tvGiftNum, 3);
    }

    public ItemFirstRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers indexes 0 through 3; the highest mapped slot is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 2 becomes tvGiftName and slot 3 becomes tvGiftNum. Because both casts are to TextView,
     * a swapped index would not fail at runtime.
     */
    private ItemFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
