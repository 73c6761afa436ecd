/*
 * Holds six views of an item_cash_account row in public final fields, each set exactly once by the
 * constructor, so row code can reach them without searching the view tree. The generic parent
 * fixes the bound bean's type to AppUsersCashAccount.
 */
package com.evvovia.money.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvovia.buscommon.entity.AppUsersCashAccount;

/** Base binding for item_cash_account: one final field per view the adapter touches; its variable is bean. */
public abstract class ItemCashAccountBinding extends MoneyBeanBinding<AppUsersCashAccount> {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * The parameters are positional, and the subclass fills each one from a cast slot of its
   * bindings array. icon and ivStatus are both ImageView, as are the pairs of LinearLayout and
   * TextView parameters, so swapping two arguments of the same type would still compile but fill
   * the wrong fields.
   */
  protected ItemCashAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView ivStatus, LinearLayout layoutOperation, LinearLayout layoutTop, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivStatus = ivStatus;
    this.layoutOperation = layoutOperation;
    this.layoutTop = layoutTop;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }
}
