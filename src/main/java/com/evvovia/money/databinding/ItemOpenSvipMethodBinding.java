package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for item_open_svip_method, a layout whose views no code touches. */
public abstract class ItemOpenSvipMethodBinding extends MoneyBinding {
  protected ItemOpenSvipMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
