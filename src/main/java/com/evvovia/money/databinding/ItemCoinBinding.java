/*
 * Keeps four views of an item_coin row as public final fields, fixed at construction, so row code
 * can read them directly. The generic parent fixes the bound bean's type to RechargeRulesVO.
 */
package com.evvovia.money.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvovia.busnobility.model.RechargeRulesVO;

/** Base binding for item_coin: one final field per view the adapter touches; its variable is bean. */
public abstract class ItemCoinBinding extends MoneyBeanBinding<RechargeRulesVO> {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final FrameLayout layoutCoin;

  @NonNull
  public final LinearLayout layoutCoinContent;

  @NonNull
  public final TextView tvMoney;

  /**
   * The view arguments are positional, and the subclass supplies each one from a cast slot of its
   * bindings array. Their order must match the field assignments below.
   */
  protected ItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoin, FrameLayout layoutCoin, LinearLayout layoutCoinContent, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.layoutCoin = layoutCoin;
    this.layoutCoinContent = layoutCoinContent;
    this.tvMoney = tvMoney;
  }
}
