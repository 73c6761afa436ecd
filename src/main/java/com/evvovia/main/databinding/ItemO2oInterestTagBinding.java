package com.evvovia.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_o2o_interest_tag, with one final field per view the code touches.
 */
public abstract class ItemO2oInterestTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChannel;

  protected ItemO2oInterestTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannel = tvChannel;
  }
}
