package com.evvovia.trend.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_trend_report. It has one final field per view the code touches, and the generated
 * subclass fills them from the inflated tree.
 */
public abstract class ItemTrendReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutTrendReport;

  @NonNull
  public final TextView tvName;

  protected ItemTrendReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, LinearLayout layoutTrendReport, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutTrendReport = layoutTrendReport;
    this.tvName = tvName;
  }
}
