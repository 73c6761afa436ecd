package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for fragment_birthday_welcome; the layout has no variables and no expressions.
 */
public class FragmentBirthdayWelcomeBindingImpl extends FragmentBirthdayWelcomeBinding {
    public FragmentBirthdayWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
