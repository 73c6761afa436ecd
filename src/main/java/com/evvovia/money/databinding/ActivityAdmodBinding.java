package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for activity_admod, a layout whose views no code touches. */
public abstract class ActivityAdmodBinding extends MoneyBinding {
  protected ActivityAdmodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
