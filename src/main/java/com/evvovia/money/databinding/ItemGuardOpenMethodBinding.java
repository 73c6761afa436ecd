/*
 * Holds five views of an item_guard_open_method row in public final fields, each set once by the
 * constructor. The parent is the plain MoneyBinding, so no bean type is fixed here.
 */
package com.evvovia.money.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Base binding for item_guard_open_method: one final field per view the adapter touches. */
public abstract class ItemGuardOpenMethodBinding extends MoneyBinding {
  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutSvipMethod;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMethod;

  /**
   * The arguments are positional: ivMethod and ivSelect are both ImageView, and tvCoin and
   * tvMethod are both TextView. A swap within either pair would compile yet put views in the wrong
   * fields.
   */
  protected ItemGuardOpenMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMethod, ImageView ivSelect, LinearLayout layoutSvipMethod, TextView tvCoin, TextView tvMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMethod = ivMethod;
    this.ivSelect = ivSelect;
    this.layoutSvipMethod = layoutSvipMethod;
    this.tvCoin = tvCoin;
    this.tvMethod = tvMethod;
  }
}
