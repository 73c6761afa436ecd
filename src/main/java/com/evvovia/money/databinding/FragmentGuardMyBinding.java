package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for fragment_guard_my, a layout whose views no code touches. */
public abstract class FragmentGuardMyBinding extends MoneyBinding {
  protected FragmentGuardMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
