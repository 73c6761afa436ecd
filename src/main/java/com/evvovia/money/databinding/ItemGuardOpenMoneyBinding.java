package com.evvovia.money.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_guard_open_money, a money layout whose views come with the money pages: the root view alone.
 */
public abstract class ItemGuardOpenMoneyBinding extends ViewDataBinding {
  protected ItemGuardOpenMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
