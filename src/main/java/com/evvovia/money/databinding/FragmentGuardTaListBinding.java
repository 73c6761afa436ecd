package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for fragment_guard_ta_list, a layout whose views no code touches. */
public abstract class FragmentGuardTaListBinding extends MoneyBinding {
  protected FragmentGuardTaListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
