package com.evvovia.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_drama_hall_three, a layout no code of this slice touches: the root view alone.
 */
public abstract class ItemDramaHallThreeBinding extends ViewDataBinding {
  protected ItemDramaHallThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
