package com.evvovia.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_live_recommend, a layout no code of this slice touches: the root view alone.
 */
public abstract class ActivityLiveRecommendBinding extends ViewDataBinding {
  protected ActivityLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
