package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for activity_open_guard, a layout whose views no code touches. */
public abstract class ActivityOpenGuardBinding extends MoneyBinding {
  protected ActivityOpenGuardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
