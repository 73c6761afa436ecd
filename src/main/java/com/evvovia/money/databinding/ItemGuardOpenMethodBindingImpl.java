/*
 * Builds an item_guard_open_method binding. The public constructor has mapBindings place the five
 * mapped views into numbered slots of an Object array, and the private constructor casts those
 * slots into the parent's fields.
 */
package com.evvovia.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvovia.money.R;

/** Concrete binding for item_guard_open_method, resolving the views by id. */
public class ItemGuardOpenMethodBindingImpl extends ItemGuardOpenMethodBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index the private constructor reads. For example,
        // ivSelect is stored in slot 5 and passed as the second view argument, the one that fills
        // ivSelect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSvipMethod, 1);
        sViewsWithIds.put(R.id.ivMethod, 2);
        sViewsWithIds.put(R.id.tvMethod, 3);
        sViewsWithIds.put(R.id.tvCoin, 4);
        sViewsWithIds.put(R.id.ivSelect, 5);
    }

    public ItemGuardOpenMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers indexes 0 through 5, enough for the highest mapped slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Slots 2 and 5 are both cast to ImageView, and slots 3 and 4 both to TextView. A wrong index
     * within either pair would therefore not raise a ClassCastException.
     */
    private ItemGuardOpenMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
