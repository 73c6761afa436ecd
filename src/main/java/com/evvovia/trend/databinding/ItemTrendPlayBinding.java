/*
 * Declares the item_trend_play binding: one public final field per view, filled once in the
 * constructor by the generated subclass from the inflated tree, plus the viewModel variable that
 * the subclass stores and shows. Fields typed as plain View are only exposed; ivLike and tvLikeNum
 * are the views the subclass writes to.
 */
package com.evvovia.trend.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.evvovia.buscommon.modelvo.ApiUserVideo;

/**
 * Base binding for item_trend_play. It has one final field per view the code touches, and the viewModel variable, and the generated
 * subclass fills them from the inflated tree.
 */
public abstract class ItemTrendPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final View ivUserAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final View ivVideoPlay;

  @NonNull
  public final View layoutComment;

  @NonNull
  public final View layoutLike;

  @NonNull
  public final View layoutShare;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View tvFollow;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final View tvPicNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View txVideoView;

  @NonNull
  public final View viewpager;

  /**
   * Null until setViewModel is called, and the subclass's binding pass skips its work while it is
   * null.
   */
  @Nullable
  protected ApiUserVideo mViewModel;

  /**
   * Views arrive in field order, which differs from the layout's slot order, so the subclass maps
   * each slot to its parameter.
   */
  protected ItemTrendPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLike, View ivUserAvatar, ImageView ivVideoCover, View ivVideoPlay, View layoutComment, View layoutLike, View layoutShare, TextView tvAddress, View tvFollow, TextView tvLikeNum, View tvPicNum, TextView tvTime, TextView tvVideoTitle, View txVideoView, View viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.tvAddress = tvAddress;
    this.tvFollow = tvFollow;
    this.tvLikeNum = tvLikeNum;
    this.tvPicNum = tvPicNum;
    this.tvTime = tvTime;
    this.tvVideoTitle = tvVideoTitle;
    this.txVideoView = txVideoView;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the video and marks it dirty; the views update on the next binding pass,
   * not during this call.
   */
  public abstract void setViewModel(@Nullable ApiUserVideo viewModel);
}
