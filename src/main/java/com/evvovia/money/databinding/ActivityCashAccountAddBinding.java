package com.evvovia.money.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_cash_account_add, a money layout whose views come with the money pages: the root view alone.
 */
public abstract class ActivityCashAccountAddBinding extends ViewDataBinding {
  protected ActivityCashAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
