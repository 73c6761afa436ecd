package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_drama_hall_three; the layout has no variables and no expressions.
 */
public class ItemDramaHallThreeBindingImpl extends ItemDramaHallThreeBinding {
    public ItemDramaHallThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
