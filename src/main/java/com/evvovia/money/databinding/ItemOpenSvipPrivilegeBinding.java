package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for item_open_svip_privilege, a layout whose views no code touches. */
public abstract class ItemOpenSvipPrivilegeBinding extends MoneyBinding {
  protected ItemOpenSvipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
