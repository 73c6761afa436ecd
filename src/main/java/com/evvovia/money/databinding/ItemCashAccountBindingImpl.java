/*
 * Builds an item_cash_account binding in two steps. The public constructor has mapBindings walk
 * the root and place each view whose id appears in sViewsWithIds into the numbered slot of an
 * Object array. The private constructor then casts those slots into the parent's six view fields.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvovia.money.R;

/** Concrete binding for item_cash_account, resolving the views by id. */
public class ItemCashAccountBindingImpl extends ItemCashAccountBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index read in the private constructor. For example,
        // icon is stored in slot 5, and slot 5 is passed as the first view argument, the one that
        // fills icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutOperation, 1);
        sViewsWithIds.put(R.id.tvEdit, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.layoutTop, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.ivStatus, 6);
    }

    public ItemCashAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers indexes 0 through 6; the highest mapped slot is 6, which
        // holds ivStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCashAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
