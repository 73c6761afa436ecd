package com.evvovia.money.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvovia.buscommon.model.GuardVO;

/** Base binding for item_guard_open_money: one final field per view the adapter touches; its variable is bean. */
public abstract class ItemGuardOpenMoneyBinding extends MoneyBeanBinding<GuardVO> {
  @NonNull
  public final LinearLayout layoutGuardMoney;

  protected ItemGuardOpenMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutGuardMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGuardMoney = layoutGuardMoney;
  }
}
