/*
 * Holds direct references to nine views of the conversation list's top item, so callers can reach
 * them without looking them up by id. A subclass resolves the views from the inflated layout and
 * hands them to the protected constructor, which stores each one in a final field.
 */
package com.evvovia.imjmessage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_conversation_top. It has one final field per view the code touches, and the generated
 * subclass fills them from the inflated tree.
 */
public abstract class ItemConversationTopBinding extends ViewDataBinding {
  @NonNull
  public final View commentView;

  @NonNull
  public final LinearLayout layoutChatFamily;

  @NonNull
  public final LinearLayout layoutChatSquare;

  @NonNull
  public final View msgView;

  @NonNull
  public final View noticeView;

  @NonNull
  public final RelativeLayout rlAuthority;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final TextView tvSquareTotalNumber;

  /**
   * The parameters follow the alphabetical order of the field names. Three plain Views, two
   * LinearLayouts and three RelativeLayouts share types, so passing them out of order compiles but
   * binds the wrong view.
   */
  protected ItemConversationTopBinding(Object _bindingComponent, View _root, int _localFieldCount, View commentView, LinearLayout layoutChatFamily, LinearLayout layoutChatSquare, View msgView, View noticeView, RelativeLayout rlAuthority, RelativeLayout rlComment, RelativeLayout rlSystem, TextView tvSquareTotalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.layoutChatFamily = layoutChatFamily;
    this.layoutChatSquare = layoutChatSquare;
    this.msgView = msgView;
    this.noticeView = noticeView;
    this.rlAuthority = rlAuthority;
    this.rlComment = rlComment;
    this.rlSystem = rlSystem;
    this.tvSquareTotalNumber = tvSquareTotalNumber;
  }
}
