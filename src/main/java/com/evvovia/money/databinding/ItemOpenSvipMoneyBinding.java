package com.evvovia.money.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_open_svip_money, a money layout whose views come with the money pages: the root view alone.
 */
public abstract class ItemOpenSvipMoneyBinding extends ViewDataBinding {
  protected ItemOpenSvipMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
