/*
 * Declares the typed view handles for one large one-to-one item row, plus a nullable HomeO2OData
 * view model slot, and leaves the binding work to a subclass. The subclass resolves each view from
 * the inflated layout and passes it to the protected constructor, which stores it once. The model
 * is written only through the abstract setter and read back through getViewModel.
 */
package com.evvovia.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evvovia.libuser.model.HomeO2OData;

/**
 * Base binding for item_one2one_big, with one final field per view the code touches.
 */
public abstract class ItemOne2oneBigBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llNoble;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvNobleDiscount;

  @NonNull
  public final TextView tvNobleName;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoUnit;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceUnit;

  /**
   * Null until a subclass setter stores a model, and getViewModel hands it back unchanged, so
   * readers must handle null.
   */
  @Nullable
  protected HomeO2OData mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields; the shown subclass
   * passes 0 because it observes none.
   */
  protected ItemOne2oneBigBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardVideo, ImageView ivLiveState, ImageView ivThumb, LinearLayout llNoble, LinearLayout llVideo, LinearLayout llVoice, RelativeLayout rlAll, TextView tvLiveState, TextView tvNobleDiscount, TextView tvNobleName, TextView tvVideo, TextView tvVideoUnit, TextView tvVoice, TextView tvVoiceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.ivLiveState = ivLiveState;
    this.ivThumb = ivThumb;
    this.llNoble = llNoble;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.rlAll = rlAll;
    this.tvLiveState = tvLiveState;
    this.tvNobleDiscount = tvNobleDiscount;
    this.tvNobleName = tvNobleName;
    this.tvVideo = tvVideo;
    this.tvVideoUnit = tvVideoUnit;
    this.tvVoice = tvVoice;
    this.tvVoiceUnit = tvVoiceUnit;
  }

  /**
   * The shown implementation stores the model in mViewModel, marks bit 0x1 dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HomeO2OData viewModel);

  @Nullable
  public HomeO2OData getViewModel() {
    return mViewModel;
  }
}
