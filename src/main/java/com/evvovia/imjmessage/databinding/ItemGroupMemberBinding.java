/*
 * Holds direct references to eight views of a group-member row for callers to use without id
 * lookups. A subclass resolves the views from the inflated layout and passes them to the protected
 * constructor, which keeps each one in a final field.
 */
package com.evvovia.imjmessage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_group_member. It has one final field per view the code touches, and the generated
 * subclass fills them from the inflated tree.
 */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivWealthGradeImg;

  @NonNull
  public final LinearLayout layoutItemGroupMember;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  /**
   * The arguments are in field-name order: four ImageViews, two LinearLayouts and two TextViews.
   * Two arguments of the same type can be swapped without a compile error, so the caller's order
   * must match exactly.
   */
  protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade, ImageView ivWealthGradeImg, LinearLayout layoutItemGroupMember, LinearLayout layoutSex, TextView tvHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivWealthGradeImg = ivWealthGradeImg;
    this.layoutItemGroupMember = layoutItemGroupMember;
    this.layoutSex = layoutSex;
    this.tvHead = tvHead;
    this.tvName = tvName;
  }
}
