/*
 * Builds the activity_home_page binding by mapping the inflated view tree once into an array
 * indexed by sViewsWithIds, then handing each entry to the base constructor. No binding variables
 * exist here: setVariable returns true for every id and stores nothing, and executeBindings only
 * clears the dirty flag. Rebinding runs invalidateAll, then requestRebind, then executeBindings.
 * hasPendingBindings reports whether any flag bit is still set, and the flag starts with every bit
 * set.
 */
package com.evvovia.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.homepage.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // View id to slot in the bindings array; slot 0 is left for the root, so ids take slots 1
        // to 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutO2OVoice, 3);
        sViewsWithIds.put(R.id.ivO2OVoice, 4);
        sViewsWithIds.put(R.id.tvO2OVoiceTime, 5);
        sViewsWithIds.put(R.id.layoutName, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ivZhenrenImg, 8);
        sViewsWithIds.put(R.id.ivNobleGrade, 9);
        sViewsWithIds.put(R.id.ivSvipIcon, 10);
        sViewsWithIds.put(R.id.tvSignTitle, 11);
        sViewsWithIds.put(R.id.tvSign, 12);
        sViewsWithIds.put(R.id.layoutTopFollow, 13);
        sViewsWithIds.put(R.id.ivTopFollow, 14);
        sViewsWithIds.put(R.id.tvFollowTip, 15);
        sViewsWithIds.put(R.id.layoutTaWealth, 16);
        sViewsWithIds.put(R.id.flowLayoutZhiliaoList, 17);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 18);
        sViewsWithIds.put(R.id.layoutSillTitle, 19);
        sViewsWithIds.put(R.id.tvSkillEvaluate, 20);
        sViewsWithIds.put(R.id.rvUserSkillList, 21);
        sViewsWithIds.put(R.id.rvIndicator, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
        sViewsWithIds.put(R.id.viewPlaceholder, 24);
        sViewsWithIds.put(R.id.layoutTitle, 25);
        sViewsWithIds.put(R.id.viewStatusBar, 26);
        sViewsWithIds.put(R.id.ivBack, 27);
        sViewsWithIds.put(R.id.tvOther, 28);
        sViewsWithIds.put(R.id.ivRight, 29);
        sViewsWithIds.put(R.id.layoutAvatar, 30);
        sViewsWithIds.put(R.id.ivAvatar, 31);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 32);
        sViewsWithIds.put(R.id.layoutLiveState2, 33);
        sViewsWithIds.put(R.id.ivLiveState2, 34);
        sViewsWithIds.put(R.id.layoutBottom, 35);
        sViewsWithIds.put(R.id.ivBottomFollow, 36);
        sViewsWithIds.put(R.id.ivBottomLetter, 37);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo, 38);
        sViewsWithIds.put(R.id.ivBottomVoiceVideo, 39);
        sViewsWithIds.put(R.id.tvBottomLetterTa, 40);
        sViewsWithIds.put(R.id.tvAppoint, 41);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and stores each view whose id is in sViewsWithIds
        // at its slot; 42 is the root slot plus the 41 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example
        // flowLayoutInterestList is mapped to 18, so bindings[18] fills that parameter. The 0 says
        // that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.google.android.material.internal.FlowLayout) bindings[18]
            , (com.google.android.material.internal.FlowLayout) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            );
        // Slot 0 holds the root RelativeLayout; its tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the layout has no variables for separate bits to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable ids to match, so any id, with any value, gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work; no view is updated, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
