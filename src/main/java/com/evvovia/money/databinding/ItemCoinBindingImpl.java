/*
 * Builds an item_coin binding. The public constructor has mapBindings collect the views listed in
 * sViewsWithIds into numbered slots of an Object array, and the private constructor casts those
 * slots into the parent's four fields.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvovia.money.R;

/** Concrete binding for item_coin, resolving the views by id. */
public class ItemCoinBindingImpl extends ItemCoinBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indexes the private constructor reads. For example, ivCoin
        // lands in slot 3, which becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCoin, 1);
        sViewsWithIds.put(R.id.layoutCoinContent, 2);
        sViewsWithIds.put(R.id.ivCoin, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
    }

    public ItemCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 allows indexes 0 through 4, enough for the highest mapped slot, tvMoney at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
