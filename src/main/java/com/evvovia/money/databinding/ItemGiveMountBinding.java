package com.evvovia.money.databinding;

import android.view.View;

import com.evvovia.busnobility.model.GiftPackVO;

/** Base binding for item_give_mount, a layout whose views no code touches; its variable is bean. */
public abstract class ItemGiveMountBinding extends MoneyBeanBinding<GiftPackVO> {
  protected ItemGiveMountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
