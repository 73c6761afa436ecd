package com.evvovia.money.databinding;

import android.view.View;

import com.evvovia.buscommon.model.GuardUserVO;

/** Base binding for item_guard_my, a layout whose views no code touches; its variable is bean. */
public abstract class ItemGuardMyBinding extends MoneyBeanBinding<GuardUserVO> {
  protected ItemGuardMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
