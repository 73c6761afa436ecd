package com.evvovia.money.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_guard_ta_list, a money layout whose views come with the money pages: the root view alone.
 */
public abstract class FragmentGuardTaListBinding extends ViewDataBinding {
  protected FragmentGuardTaListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
