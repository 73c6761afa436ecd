package com.evvovia.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A page part whose layout is inflated into mParentView; initView then initData run on it.
 */
public abstract class BaseFragment extends Fragment {
    protected View mParentView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        return mParentView;
    }
}
