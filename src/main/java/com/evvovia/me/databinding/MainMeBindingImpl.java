/*
 * Finds the views of main_me and implements the dirty-flag cycle for a layout that has no bound
 * expressions. A static table assigns each view id a slot. The public constructor lets mapBindings
 * walk the tree into a 39-slot array, and the private constructor passes the slots to the
 * superclass by position and keeps slot 0 as the root. The flags start as all ones. invalidateAll
 * sets them to 0x1L and requests a rebind, executeBindings clears them, and hasPendingBindings
 * reports whether they are nonzero. setVariable stores nothing and returns true.
 */
package com.evvovia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

public class MainMeBindingImpl extends MainMeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 38
        // because slot 0 holds the root; changing a slot here requires changing the matching
        // bindings[n] cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshMe, 1);
        sViewsWithIds.put(R.id.layoutMeTitle, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 4);
        sViewsWithIds.put(R.id.layoutSex, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.ivZhenrenImg, 7);
        sViewsWithIds.put(R.id.ivGrade, 8);
        sViewsWithIds.put(R.id.ivWealthGrade, 9);
        sViewsWithIds.put(R.id.ivNobleGrade, 10);
        sViewsWithIds.put(R.id.tvSign, 11);
        sViewsWithIds.put(R.id.tvIdName, 12);
        sViewsWithIds.put(R.id.tvId, 13);
        sViewsWithIds.put(R.id.layoutFollow, 14);
        sViewsWithIds.put(R.id.tvFollowNum, 15);
        sViewsWithIds.put(R.id.layFans, 16);
        sViewsWithIds.put(R.id.tvFansNum, 17);
        sViewsWithIds.put(R.id.layoutZan, 18);
        sViewsWithIds.put(R.id.tvZanNum, 19);
        sViewsWithIds.put(R.id.layoutCollect, 20);
        sViewsWithIds.put(R.id.tvCollectNum, 21);
        sViewsWithIds.put(R.id.layoutDrama, 22);
        sViewsWithIds.put(R.id.tvDramaNum, 23);
        sViewsWithIds.put(R.id.layoutBrowse, 24);
        sViewsWithIds.put(R.id.tvReadNum, 25);
        sViewsWithIds.put(R.id.tvEyeRed, 26);
        sViewsWithIds.put(R.id.recyclerViewTabMeTop, 27);
        sViewsWithIds.put(R.id.layoutMeSeekOrder, 28);
        sViewsWithIds.put(R.id.layoutSeekOrderAll, 29);
        sViewsWithIds.put(R.id.layoutSeekOrderIng, 30);
        sViewsWithIds.put(R.id.tvSeekIngNum, 31);
        sViewsWithIds.put(R.id.layoutSeekOrderEvaluate, 32);
        sViewsWithIds.put(R.id.tvSeekEvaluateNum, 33);
        sViewsWithIds.put(R.id.layoutSeekOrderComplete, 34);
        sViewsWithIds.put(R.id.recyclerViewTabMeBottom, 35);
        sViewsWithIds.put(R.id.ivOpenMedia, 36);
        sViewsWithIds.put(R.id.ivSignIn, 37);
        sViewsWithIds.put(R.id.ivSingInView, 38);
    }
    /**
     * The root RelativeLayout, taken from slot 0 rather than looked up by id.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one root slot plus the 38 id entries above, so the highest index is 38
        // (ivSingInView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private MainMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange, which never reacts to a
        // field.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the layout left on the root view; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized blocks, so a rebind request and
        // executeBindings do not interleave their updates.
        synchronized(this) {
                // With no variables, the single bit 0x1L stands for the whole layout; it
                // overwrites the flags rather than ORing into them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x1L, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, because the layout declares
        // no variables to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and a change can never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer right after the superclass constructor returns, so the flags hold
     * all ones until invalidateAll in the constructor narrows them to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
