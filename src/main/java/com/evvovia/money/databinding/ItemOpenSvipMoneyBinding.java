package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for item_open_svip_money, a layout whose views no code touches. */
public abstract class ItemOpenSvipMoneyBinding extends MoneyBinding {
  protected ItemOpenSvipMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
