package com.evvovia.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_square_ads, a layout no code of this slice touches: the root view alone.
 */
public abstract class ItemSquareAdsBinding extends ViewDataBinding {
  protected ItemSquareAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
