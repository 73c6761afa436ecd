/*
 * Inflates a data-binding layout for a fragment and then hands control to the subclass.
 * onCreateView asks initContentView for the layout id and keeps the binding, and onViewCreated
 * then calls initData, so binding is already set whenever initData runs.
 */
package com.evvovia.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

/**
 * A page part whose layout is bound through data binding; initData runs once the binding is made.
 */
public abstract class BaseMVVMFragment<V extends ViewDataBinding, VM extends AndroidViewModel> extends Fragment {
    /**
     * Null until onCreateView runs; afterwards it holds the generated binding for the layout that
     * initContentView names.
     */
    protected V binding;

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the root out of container, because the fragment manager attaches the
        // returned view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding's root has become the fragment's view, so subclasses can read
        // binding here.
        initData();
    }
}
