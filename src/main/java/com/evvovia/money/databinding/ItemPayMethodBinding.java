package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for item_pay_method, a layout whose views no code touches. */
public abstract class ItemPayMethodBinding extends MoneyBinding {
  protected ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
