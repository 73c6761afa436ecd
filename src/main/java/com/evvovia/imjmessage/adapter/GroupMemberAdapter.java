/*
 * Binds a list of FansInfo group members into rows showing avatar, avatar frame, name, sex and age
 * badge, wealth grade and noble grade icons. Only the first row shows the head label. Tapping a
 * row opens that member's home page with their userId.
 */
package com.evvovia.imjmessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.commonview.dialog.SexIconHelper;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.databinding.ItemGroupMemberBinding;
import com.evvovia.libuser.model.FansInfo;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ClickUtils;

public class GroupMemberAdapter extends BaseListAdapter<FansInfo> {

    public GroupMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupMemberAdapter.GroupMemberViewHolder groupMemberViewHolder = (GroupMemberAdapter.GroupMemberViewHolder) holder;
        groupMemberViewHolder.binding.executePendingBindings();

        //头像
        ImageLoader.displayWithPlaceholder(mList.get(position).avatar, groupMemberViewHolder.binding.ivAvatar,R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        //头像框
        if (!TextUtils.isEmpty(mList.get(position).nobleAvatarFrame)) {
            ImageLoader.display(mList.get(position).nobleAvatarFrame, groupMemberViewHolder.binding.ivNobleAvatarFrame);
        } else {
            // Resource 0 clears any frame left in the view by a recycled row.
            groupMemberViewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }

        //昵称
        groupMemberViewHolder.binding.tvName.setText(mList.get(position).username);
        //性别&年龄
        SexIconHelper.getInstance().setSexBadge(mContext, groupMemberViewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        //财富等级
        if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
            groupMemberViewHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            ImageLoader.display(mList.get(position).wealthGradeImg, groupMemberViewHolder.binding.ivWealthGradeImg);
        } else {
            // The wealth icon is hidden entirely when missing, while the noble icon below is only
            // cleared.
            groupMemberViewHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }
        //爵位图标
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            ImageLoader.display(mList.get(position).nobleGradeImg, groupMemberViewHolder.binding.ivNobleGrade);
        } else {
            groupMemberViewHolder.binding.ivNobleGrade.setImageResource(0);
        }

        // Only position 0 shows the head label; other rows hide it so recycled views do not keep
        // it.
        if(position == 0){
            groupMemberViewHolder.binding.tvHead.setVisibility(View.VISIBLE);
        }else{
            groupMemberViewHolder.binding.tvHead.setVisibility(View.GONE);
        }

        groupMemberViewHolder.binding.layoutItemGroupMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // The item is looked up by the position captured at bind time when the click
                // happens.
                ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                        .withLong("userId",mList.get(position).userId).navigation();
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemGroupMemberBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_group_member, parent, false);
        return new GroupMemberAdapter.GroupMemberViewHolder(binding);
    }

    class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        ItemGroupMemberBinding binding;
        public GroupMemberViewHolder(ItemGroupMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
