package com.evvovia.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A part of a page: getLayoutId() is inflated for parentView when the component is made, and
 * init() then runs; the component attaches itself with addToParent().
 */
public abstract class BaseComponent {
    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mRootView;

    public BaseComponent(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mRootView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void addToParent() {
        if (mRootView.getParent() == null) {
            mParentView.addView(mRootView);
        }
    }

    public void removeFromParent() {
        mParentView.removeView(mRootView);
    }

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
