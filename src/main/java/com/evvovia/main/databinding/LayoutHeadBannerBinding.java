package com.evvovia.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout_head_banner, with one final field per view the code touches.
 */
public abstract class LayoutHeadBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutBanner;

  protected LayoutHeadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBanner = layoutBanner;
  }
}
