/*
 * Declares the typed view handles for one online-user list row: avatar, name, sex label,
 * signature, message icon, a nested RecyclerView and the zhenrenImg image. It has no view model,
 * so a subclass only needs to find the views and pass them in once.
 */
package com.evvovia.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for item_onlice_user, with one final field per view the code touches.
 */
public abstract class ItemOnliceUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView layoutSex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView zhenrenImg;

  /**
   * Each view is stored once in a final field; callers fill the row by writing to these views
   * directly.
   */
  protected ItemOnliceUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivMessage, LinearLayout layoutInfo, TextView layoutSex, RecyclerView recyclerView, TextView signature, TextView tvName, ImageView zhenrenImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.layoutInfo = layoutInfo;
    this.layoutSex = layoutSex;
    this.recyclerView = recyclerView;
    this.signature = signature;
    this.tvName = tvName;
    this.zhenrenImg = zhenrenImg;
  }
}
