/*
 * Holds direct references to nineteen views of the login layout, so callers reach them as fields
 * instead of looking them up. The abstract class only stores what its constructor receives;
 * ActivityLoginBindingImpl finds each view and passes it in. Every field is final and set once in
 * the constructor.
 */
package com.evvovia.loginpage.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.util.view.LinkTouchTextView;

/**
 * Base binding for activity_login. It has one final field per view the code touches, and the generated
 * subclass fills them from the inflated tree.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final ImageView ivTipAgreement;

  @NonNull
  public final LinearLayout layoutAccountLogin;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCodeLogin;

  @NonNull
  public final LinearLayout layoutTipAgreement;

  @NonNull
  public final RecyclerView rvLoginIcons;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvPwdForget;

  @NonNull
  public final TextView tvSure;

  /**
   * This is the only field with a custom view type. The subclass casts its view to
   * LinkTouchTextView, so the layout must use that class at this id, or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinkTouchTextView tvTipAgreement;

  @NonNull
  public final View viewLineAccount;

  @NonNull
  public final View viewLineCode;

  /**
   * Parameters follow the fields' alphabetical order, not layout order, so each argument must
   * match by position. For example, the subclass passes bindings[11] first for etCode and
   * bindings[8] third for etPhone.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPassword, EditText etPhone, ImageView ivLoginBg, ImageView ivTipAgreement, LinearLayout layoutAccountLogin, LinearLayout layoutCode, LinearLayout layoutCodeLogin, LinearLayout layoutTipAgreement, RecyclerView rvLoginIcons, TextView tvAccountLogin, TextView tvCode, TextView tvCodeLogin, TextView tvOneClickLogin, TextView tvPwdForget, TextView tvSure, LinkTouchTextView tvTipAgreement, View viewLineAccount, View viewLineCode) {
    // The third argument is how many observable fields the binding watches; the login subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLoginBg = ivLoginBg;
    this.ivTipAgreement = ivTipAgreement;
    this.layoutAccountLogin = layoutAccountLogin;
    this.layoutCode = layoutCode;
    this.layoutCodeLogin = layoutCodeLogin;
    this.layoutTipAgreement = layoutTipAgreement;
    this.rvLoginIcons = rvLoginIcons;
    this.tvAccountLogin = tvAccountLogin;
    this.tvCode = tvCode;
    this.tvCodeLogin = tvCodeLogin;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvPwdForget = tvPwdForget;
    this.tvSure = tvSure;
    this.tvTipAgreement = tvTipAgreement;
    this.viewLineAccount = viewLineAccount;
    this.viewLineCode = viewLineCode;
  }
}
