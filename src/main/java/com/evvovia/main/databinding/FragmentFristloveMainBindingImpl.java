package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for fragment_fristlove_main; the layout has no variables and no expressions.
 */
public class FragmentFristloveMainBindingImpl extends FragmentFristloveMainBinding {
    public FragmentFristloveMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
