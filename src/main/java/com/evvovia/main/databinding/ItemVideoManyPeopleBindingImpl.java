package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_video_many_people; the layout has no variables and no expressions.
 */
public class ItemVideoManyPeopleBindingImpl extends ItemVideoManyPeopleBinding {
    public ItemVideoManyPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
