package com.evvovia.homepage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_home_page_indicator. It has one final field per view the code touches, and the bean variable, and the generated
 * subclass fills them from the inflated tree.
 */
public abstract class ItemHomePageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final TextView tvIndicator;

  @Nullable
  protected String mBean;

  protected ItemHomePageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutIndicator, TextView tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIndicator = layoutIndicator;
    this.tvIndicator = tvIndicator;
  }

  public abstract void setBean(@Nullable String bean);
}
