package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_drama_hall_banner; the layout has no variables and no expressions.
 */
public class ItemDramaHallBannerBindingImpl extends ItemDramaHallBannerBinding {
    public ItemDramaHallBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
