package com.evvovia.money.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvovia.buscommon.model.GuardUserVO;

/** Base binding for item_my_guard: one final field per view the adapter touches; its variable is bean. */
public abstract class ItemMyGuardBinding extends MoneyBeanBinding<GuardUserVO> {
  @NonNull
  public final ImageView ivGuardContinue;

  @NonNull
  public final LinearLayout layoutMyGuard;

  protected ItemMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuardContinue, LinearLayout layoutMyGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardContinue = ivGuardContinue;
    this.layoutMyGuard = layoutMyGuard;
  }
}
