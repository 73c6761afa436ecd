package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_drama_hall_three_list; the layout has no variables and no expressions.
 */
public class ItemDramaHallThreeListBindingImpl extends ItemDramaHallThreeListBinding {
    public ItemDramaHallThreeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
