package com.evvovia.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_one2one_small, a layout no code of this slice touches: the root view alone.
 */
public abstract class ItemOne2oneSmallBinding extends ViewDataBinding {
  protected ItemOne2oneSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
