package com.evvovia.money.databinding;

import android.view.View;

/** Base binding for activity_svip, a layout whose views no code touches. */
public abstract class ActivitySvipBinding extends MoneyBinding {
  protected ActivitySvipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
