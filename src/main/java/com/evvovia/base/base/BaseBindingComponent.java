package com.evvovia.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A page part like BaseComponent whose layout is a data-binding layout, reached through binding.
 * VM names the part's view model type.
 */
public abstract class BaseBindingComponent<B extends ViewDataBinding, VM> {
    protected Context mContext;
    protected ViewGroup mParentView;
    protected B binding;

    public BaseBindingComponent(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parentView, false);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void addToParent() {
        if (binding.getRoot().getParent() == null) {
            mParentView.addView(binding.getRoot());
        }
    }

    public void removeFromParent() {
        mParentView.removeView(binding.getRoot());
    }
}
