/*
 * Holds direct references to ten views of a conversation-list row, so callers can reach them
 * without looking them up by id. A subclass resolves the views from the inflated layout and passes
 * them to the protected constructor, which stores each one once in a final field.
 */
package com.evvovia.imjmessage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_conversation_list. It has one final field per view the code touches, and the generated
 * subclass fills them from the inflated tree.
 */
public abstract class ItemConversationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFamilyGradeIcon;

  @NonNull
  public final ImageView ivNobleMedal;

  @NonNull
  public final RelativeLayout layoutItemConversation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFansTag;

  @NonNull
  public final TextView tvGroupTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnReadCount;

  /**
   * The view arguments come in the alphabetical order of the field names, and the subclass must
   * pass them in that same order. Six are TextViews and three are ImageViews, so a swapped pair
   * would still compile but attach the wrong view. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivFamilyGradeIcon, ImageView ivNobleMedal, RelativeLayout layoutItemConversation, TextView tvContent, TextView tvFansTag, TextView tvGroupTag, TextView tvName, TextView tvTime, TextView tvUnReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFamilyGradeIcon = ivFamilyGradeIcon;
    this.ivNobleMedal = ivNobleMedal;
    this.layoutItemConversation = layoutItemConversation;
    this.tvContent = tvContent;
    this.tvFansTag = tvFansTag;
    this.tvGroupTag = tvGroupTag;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnReadCount = tvUnReadCount;
  }
}
