package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_live_recommend; the layout has no variables and no expressions.
 */
public class ActivityLiveRecommendBindingImpl extends ActivityLiveRecommendBinding {
    public ActivityLiveRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
