/*
 * Declares the views of one2one_seekchatlive_launch as public final fields, each assigned once in
 * the constructor from views the subclass pulls out of the inflated tree. The subclass passes the
 * layout's root as layoutOne2OneLiveSeek and finds the others by id. No variables are declared, so
 * the binding only exposes views.
 */
package com.evvovia.one2onelive.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one2one_seekchatlive_launch. It has one final field per view the code touches,
 * and the generated subclass fills them from the inflated tree.
 */
public abstract class One2oneSeekchatliveLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOne2OneSeekBg;

  @NonNull
  public final RelativeLayout layoutOne2OneLiveSeek;

  @NonNull
  public final ImageView seekChatBall;

  @NonNull
  public final TextView seekeChatOut;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameters follow the field order rather than the layout's slot order, so a subclass must
   * pass each view to its matching parameter.
   */
  protected One2oneSeekchatliveLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivOne2OneSeekBg, RelativeLayout layoutOne2OneLiveSeek, ImageView seekChatBall, TextView seekeChatOut, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOne2OneSeekBg = ivOne2OneSeekBg;
    this.layoutOne2OneLiveSeek = layoutOne2OneLiveSeek;
    this.seekChatBall = seekChatBall;
    this.seekeChatOut = seekeChatOut;
    this.tvTip = tvTip;
  }
}
