/*
 * Declares a typed handle on each view of the fragment_basic_info layout that callers reach
 * directly. These range from the interest FlowLayout and the new-trend RecyclerView to the wall
 * and guard sections and their dividers. Every field is final and set once in the protected
 * constructor, which a subclass calls with views it has already found. The handles keep the types
 * given there, so sections such as layoutGiftWall are plain Views. No binding variables are
 * declared, so the class offers view access only.
 */
package com.evvovia.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.internal.FlowLayout;

/**
 * Base binding for fragment_basic_info. It has one final field per view the code touches, and the generated
 * subclass fills them from the inflated tree.
 */
public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final View ivSanwei;

  @NonNull
  public final View layoutGiftWall;

  @NonNull
  public final View layoutGuard;

  @NonNull
  public final View layoutMedalWall;

  @NonNull
  public final View layoutNewTrend;

  @NonNull
  public final RecyclerView rvNewTrend;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final View tvIdCopy;

  @NonNull
  public final TextView tvSanwei;

  @NonNull
  public final TextView tvVocation;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewGiftWallDivider;

  @NonNull
  public final View viewGuardDivider;

  /**
   * Arguments are stored positionally in the matching fields. A subclass passing them in another
   * order would put views into the wrong fields with no error, as long as the types still fit.
   */
  protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayoutInterestList, ImageView ivId, View ivSanwei, View layoutGiftWall, View layoutGuard, View layoutMedalWall, View layoutNewTrend, RecyclerView rvNewTrend, TextView tvConstellation, TextView tvHeight, TextView tvId, View tvIdCopy, TextView tvSanwei, TextView tvVocation, TextView tvWeight, View viewGiftWallDivider, View viewGuardDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.ivId = ivId;
    this.ivSanwei = ivSanwei;
    this.layoutGiftWall = layoutGiftWall;
    this.layoutGuard = layoutGuard;
    this.layoutMedalWall = layoutMedalWall;
    this.layoutNewTrend = layoutNewTrend;
    this.rvNewTrend = rvNewTrend;
    this.tvConstellation = tvConstellation;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvIdCopy = tvIdCopy;
    this.tvSanwei = tvSanwei;
    this.tvVocation = tvVocation;
    this.tvWeight = tvWeight;
    this.viewGiftWallDivider = viewGiftWallDivider;
    this.viewGuardDivider = viewGuardDivider;
  }
}
