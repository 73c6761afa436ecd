package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for activity_guard_ta, a layout whose views no code touches. */
public abstract class ActivityGuardTaBinding extends MoneyBinding {
  protected ActivityGuardTaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
