/*
 * Provides typed access to the views of the main_me layout and the static entry points that
 * produce a binding for it. The constructor receives each view already found by a subclass and
 * stores it in a matching final field. The inflate overloads build a fresh view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that already exists.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one, so all four inflate paths end in the same inflateInternal
 * call.
 */
package com.evvovia.me.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.me.R;

/**
 * Abstract because it only stores the views; the dirty-flag handling and the lookup of views by id
 * are left to a subclass such as MainMeBindingImpl.
 */
public abstract class MainMeBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final ImageView ivNobleAvatarFrame;

    @NonNull
    public final ImageView ivNobleGrade;

    @NonNull
    public final ImageView ivOpenMedia;

    @NonNull
    public final ImageView ivSignIn;

    /**
     * Typed as a plain View, unlike the other iv fields, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View ivSingInView;

    @NonNull
    public final ImageView ivWealthGrade;

    @NonNull
    public final ImageView ivZhenrenImg;

    @NonNull
    public final RelativeLayout layFans;

    @NonNull
    public final RelativeLayout layoutBrowse;

    @NonNull
    public final RelativeLayout layoutCollect;

    @NonNull
    public final RelativeLayout layoutDrama;

    @NonNull
    public final RelativeLayout layoutFollow;

    @NonNull
    public final LinearLayout layoutMeSeekOrder;

    @NonNull
    public final LinearLayout layoutMeTitle;

    @NonNull
    public final LinearLayout layoutSeekOrderAll;

    @NonNull
    public final FrameLayout layoutSeekOrderComplete;

    @NonNull
    public final FrameLayout layoutSeekOrderEvaluate;

    @NonNull
    public final FrameLayout layoutSeekOrderIng;

    @NonNull
    public final LinearLayout layoutSex;

    @NonNull
    public final RelativeLayout layoutZan;

    @NonNull
    public final RecyclerView recyclerViewTabMeBottom;

    @NonNull
    public final RecyclerView recyclerViewTabMeTop;

    /**
     * Holds the SmartRefreshLayout that the rest of the page sits inside, so refresh listeners are
     * attached through this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshMe;

    @NonNull
    public final TextView tvCollectNum;

    @NonNull
    public final TextView tvDramaNum;

    @NonNull
    public final TextView tvEyeRed;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdName;

    @NonNull
    public final TextView tvReadNum;

    @NonNull
    public final TextView tvSeekEvaluateNum;

    @NonNull
    public final TextView tvSeekIngNum;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvZanNum;

    /**
     * Arguments are matched by position, not by name, so a subclass must pass the views in exactly
     * this order; swapping two views of the same type would compile but put the wrong view in a
     * field. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected MainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivNobleAvatarFrame,
        ImageView ivNobleGrade, ImageView ivOpenMedia, ImageView ivSignIn, View ivSingInView,
        ImageView ivWealthGrade, ImageView ivZhenrenImg, RelativeLayout layFans,
        RelativeLayout layoutBrowse, RelativeLayout layoutCollect, RelativeLayout layoutDrama,
        RelativeLayout layoutFollow, LinearLayout layoutMeSeekOrder, LinearLayout layoutMeTitle,
        LinearLayout layoutSeekOrderAll, FrameLayout layoutSeekOrderComplete,
        FrameLayout layoutSeekOrderEvaluate, FrameLayout layoutSeekOrderIng, LinearLayout layoutSex,
        RelativeLayout layoutZan, RecyclerView recyclerViewTabMeBottom,
        RecyclerView recyclerViewTabMeTop, SmartRefreshLayout refreshMe, TextView tvCollectNum,
        TextView tvDramaNum, TextView tvEyeRed, TextView tvFansNum, TextView tvFollowNum,
        TextView tvId, TextView tvIdName, TextView tvReadNum, TextView tvSeekEvaluateNum,
        TextView tvSeekIngNum, TextView tvSign, TextView tvUserName, TextView tvZanNum) {
        // Java requires super to run first; the base class records the component and the root
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivNobleGrade = ivNobleGrade;
        this.ivOpenMedia = ivOpenMedia;
        this.ivSignIn = ivSignIn;
        this.ivSingInView = ivSingInView;
        this.ivWealthGrade = ivWealthGrade;
        this.ivZhenrenImg = ivZhenrenImg;
        this.layFans = layFans;
        this.layoutBrowse = layoutBrowse;
        this.layoutCollect = layoutCollect;
        this.layoutDrama = layoutDrama;
        this.layoutFollow = layoutFollow;
        this.layoutMeSeekOrder = layoutMeSeekOrder;
        this.layoutMeTitle = layoutMeTitle;
        this.layoutSeekOrderAll = layoutSeekOrderAll;
        this.layoutSeekOrderComplete = layoutSeekOrderComplete;
        this.layoutSeekOrderEvaluate = layoutSeekOrderEvaluate;
        this.layoutSeekOrderIng = layoutSeekOrderIng;
        this.layoutSex = layoutSex;
        this.layoutZan = layoutZan;
        this.recyclerViewTabMeBottom = recyclerViewTabMeBottom;
        this.recyclerViewTabMeTop = recyclerViewTabMeTop;
        this.refreshMe = refreshMe;
        this.tvCollectNum = tvCollectNum;
        this.tvDramaNum = tvDramaNum;
        this.tvEyeRed = tvEyeRed;
        this.tvFansNum = tvFansNum;
        this.tvFollowNum = tvFollowNum;
        this.tvId = tvId;
        this.tvIdName = tvIdName;
        this.tvReadNum = tvReadNum;
        this.tvSeekEvaluateNum = tvSeekEvaluateNum;
        this.tvSeekIngNum = tvSeekIngNum;
        this.tvSign = tvSign;
        this.tvUserName = tvUserName;
        this.tvZanNum = tvZanNum;
    }

    /**
     * Inflates without a parent, so the root element's layout_ attributes are not applied until
     * the caller adds the view to a container.
     */
    @NonNull
    public static MainMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached tree whose root is the
        // layout's own top view.
        return ViewDataBinding.<MainMeBinding>inflateInternal(inflater, R.layout.main_me, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; when it is false, root is
     * used only to build layout parameters.
     */
    @NonNull
    public static MainMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant above, always naming
        // R.layout.main_me as the layout to inflate.
        return ViewDataBinding.<MainMeBinding>inflateInternal(inflater, R.layout.main_me, root, attachToRoot, component);
    }

    /**
     * Use this for a view tree that was already inflated from main_me, for example one obtained
     * from a layout inflated elsewhere.
     */
    public static MainMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a ViewDataBinding for the layout id, and the cast narrows it
        // to this type.
        return (MainMeBinding)bind(component, view, R.layout.main_me);
    }
}
