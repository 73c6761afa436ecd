/*
 * Keeps the ivGifIcon, tvGiftName and tvGiftNum views of an item_first_recharge row as final
 * fields. Unlike the bean bindings, its parent is the plain MoneyBinding, so it has no typed bean.
 */
package com.evvovia.money.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Base binding for item_first_recharge: one final field per view the adapter touches. */
public abstract class ItemFirstRechargeBinding extends MoneyBinding {
  @NonNull
  public final ImageView ivGifIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * tvGiftName and tvGiftNum are both TextView, so swapping those two arguments would compile and
   * quietly fill the wrong fields.
   */
  protected ItemFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGifIcon, TextView tvGiftName, TextView tvGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGifIcon = ivGifIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }
}
