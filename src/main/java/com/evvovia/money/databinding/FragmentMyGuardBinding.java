package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for fragment_my_guard, a layout whose views no code touches. */
public abstract class FragmentMyGuardBinding extends MoneyBinding {
  protected FragmentMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
