/*
 * Binds item_trend_play to an ApiUserVideo. mapBindings collects the root and fifteen id views
 * into a sixteen-slot array, the private constructor casts them into the base fields, and each
 * binding pass sets the like icon and like count from the stored video. Two dirty bits drive the
 * pass: 0x1 for a new viewModel and 0x2 for invalidateAll, and executeBindings acts when either
 * bit is set.
 */
package com.evvovia.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.buscommon.modelvo.ApiUserVideo;
import com.evvovia.trend.R;
import com.evvovia.util.utils.NumberFormatUtils;

/**
 * Concrete binding that resolves the views by id and shows the viewModel variable.
 */
public class ItemTrendPlayBindingImpl extends ItemTrendPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the view's slot in the bindings array. Slot 0 is the root LinearLayout, so
        // the ids use slots 1 to 15.
        sViewsWithIds.put(R.id.ivUserAvatar, 1);
        sViewsWithIds.put(R.id.tvFollow, 2);
        sViewsWithIds.put(R.id.layoutLike, 3);
        sViewsWithIds.put(R.id.layoutComment, 4);
        sViewsWithIds.put(R.id.layoutShare, 5);
        sViewsWithIds.put(R.id.txVideoView, 6);
        sViewsWithIds.put(R.id.ivVideoPlay, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.tvPicNum, 9);
        sViewsWithIds.put(R.id.ivLike, 10);
        sViewsWithIds.put(R.id.ivVideoCover, 11);
        sViewsWithIds.put(R.id.tvLikeNum, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.tvVideoTitle, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTrendPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTrendPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the tree has been mapped, the root's layout tag is cleared and setRootTag links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here replaces any pending 0x1 bit, but the pass tests 0x3, so either
                // bit alone is enough to rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evvovia.trend.BR.viewModel == variableId) {
            // A value that is not an ApiUserVideo throws ClassCastException here, while null is
            // accepted and clears the stored video.
            setViewModel((ApiUserVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ApiUserVideo viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps an invalidateAll bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The like icon and count follow the trend in viewModel.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            // For example, after construction the flags are 0x2 and there is no video, so the pass
            // changes nothing. setViewModel then sets 0x1, and a video with isLike 1 shows
            // icon_video_zan_15, while any other value shows icon_video_zan_01.
            this.ivLike.setImageResource(mViewModel.isLike == 1 ? R.mipmap.icon_video_zan_15 : R.mipmap.icon_video_zan_01);
            this.tvLikeNum.setText(NumberFormatUtils.formatCount(mViewModel.likes));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
