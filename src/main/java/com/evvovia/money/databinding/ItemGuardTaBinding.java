package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.buscommon.model.GuardUserVO;

/**
 * Base binding for item_guard_ta, a guard of the user: the bean variable.
 */
public abstract class ItemGuardTaBinding extends ViewDataBinding {
  @Nullable
  protected GuardUserVO mBean;

  protected ItemGuardTaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable GuardUserVO bean);
}
