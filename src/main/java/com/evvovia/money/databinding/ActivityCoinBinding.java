package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for activity_coin, a layout whose views no code touches. */
public abstract class ActivityCoinBinding extends MoneyBinding {
  protected ActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
