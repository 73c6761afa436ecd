package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for activity_cash_account_add, a layout whose views no code touches. */
public abstract class ActivityCashAccountAddBinding extends MoneyBinding {
  protected ActivityCashAccountAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
