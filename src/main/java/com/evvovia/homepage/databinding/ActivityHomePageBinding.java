/*
 * Declares typed references to the views of activity_home_page and static factories that inflate
 * or bind that layout. The constructor stores each view passed by the subclass into a final field.
 * The bind and inflate methods hand the layout id to ViewDataBinding and cast the binding returned
 * to this type. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.evvovia.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.homepage.R;

/**
 * Abstract: ActivityHomePageBindingImpl supplies the views, taken from the array mapped from the
 * layout, and the rebinding logic.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final FlowLayout flowLayoutZhiliaoList;

  /**
   * Declared with the rounded image view type, so callers get its own API without casting.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomFollow;

  /**
   * Typed as TextView despite its prefix; the Impl casts bindings[37] to TextView to fill it.
   */
  @NonNull
  public final TextView ivBottomLetter;

  @NonNull
  public final ImageView ivBottomVoiceVideo;

  @NonNull
  public final ImageView ivLiveState2;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivO2OVoice;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSvipIcon;

  @NonNull
  public final ImageView ivTopFollow;

  @NonNull
  public final ImageView ivZhenrenImg;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutLiveState2;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutO2OVoice;

  @NonNull
  public final LinearLayout layoutSillTitle;

  @NonNull
  public final LinearLayout layoutTaWealth;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopFollow;

  /**
   * One of two RecyclerViews; the other is rvUserSkillList.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvUserSkillList;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvBottomLetterTa;

  @NonNull
  public final TextView tvBottomVoiceVideo;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvO2OVoiceTime;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvSkillEvaluate;

  /**
   * Paging container of the layout; like every field here, it is only a reference and nothing in
   * this class configures it.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the Impl passes 0.
   * Arguments are matched by position, so swapping two of the same type, such as the two
   * FlowLayouts, still compiles but points the fields at the wrong views.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConvenientBanner convenientBanner,
      FlowLayout flowLayoutInterestList, FlowLayout flowLayoutZhiliaoList,
      RoundedImageView ivAvatar, ImageView ivBack, ImageView ivBottomFollow,
      TextView ivBottomLetter, ImageView ivBottomVoiceVideo, ImageView ivLiveState2,
      ImageView ivNobleAvatarFrame, ImageView ivNobleGrade, ImageView ivO2OVoice,
      ImageView ivRight, ImageView ivSvipIcon, ImageView ivTopFollow, ImageView ivZhenrenImg,
      RelativeLayout layoutAvatar, FrameLayout layoutBottom, FrameLayout layoutLiveState2,
      RelativeLayout layoutName, LinearLayout layoutO2OVoice, LinearLayout layoutSillTitle,
      LinearLayout layoutTaWealth, LinearLayout layoutTitle, FrameLayout layoutTopFollow,
      RecyclerView rvIndicator, RecyclerView rvUserSkillList, TextView tvAppoint,
      TextView tvBottomLetterTa, TextView tvBottomVoiceVideo, TextView tvFollowTip, TextView tvName,
      TextView tvO2OVoiceTime, TextView tvOther, TextView tvSign, TextView tvSignTitle,
      TextView tvSkillEvaluate, ViewPager viewPager, View viewPlaceholder, View viewStatusBar) {
    // Must come first in Java; ViewDataBinding keeps the component and root before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.flowLayoutZhiliaoList = flowLayoutZhiliaoList;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomFollow = ivBottomFollow;
    this.ivBottomLetter = ivBottomLetter;
    this.ivBottomVoiceVideo = ivBottomVoiceVideo;
    this.ivLiveState2 = ivLiveState2;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivO2OVoice = ivO2OVoice;
    this.ivRight = ivRight;
    this.ivSvipIcon = ivSvipIcon;
    this.ivTopFollow = ivTopFollow;
    this.ivZhenrenImg = ivZhenrenImg;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutLiveState2 = layoutLiveState2;
    this.layoutName = layoutName;
    this.layoutO2OVoice = layoutO2OVoice;
    this.layoutSillTitle = layoutSillTitle;
    this.layoutTaWealth = layoutTaWealth;
    this.layoutTitle = layoutTitle;
    this.layoutTopFollow = layoutTopFollow;
    this.rvIndicator = rvIndicator;
    this.rvUserSkillList = rvUserSkillList;
    this.tvAppoint = tvAppoint;
    this.tvBottomLetterTa = tvBottomLetterTa;
    this.tvBottomVoiceVideo = tvBottomVoiceVideo;
    this.tvFollowTip = tvFollowTip;
    this.tvName = tvName;
    this.tvO2OVoiceTime = tvO2OVoiceTime;
    this.tvOther = tvOther;
    this.tvSign = tvSign;
    this.tvSignTitle = tvSignTitle;
    this.tvSkillEvaluate = tvSkillEvaluate;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // When HomePageBinderMapper answers the lookup, layout id activity_home_page gives code 1, so
    // a root without a tag throws RuntimeException and one tagged other than
    // "layout/activity_home_page_0" throws IllegalArgumentException.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its root in one step.
    return (ActivityHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached and its
    // layout params are not resolved against any parent.
    return (ActivityHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }
}
