/*
 * Renders the nearby-users list from ApiUsersLine entries. Each row shows an avatar, name and
 * signature, plus a "|"-joined info line of optional distance, age, optional height and optional
 * occupation. It also shows a badge for role 1, a three-column photo grid built from the
 * comma-separated portrait field, and two tap targets: one opens the user's home page, and the
 * other starts a chat if the user is logged in. One spacing decoration, created in the
 * constructor, is shared by every row's photo grid.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.commonview.adapter.ImageGridAdapter;
import com.evvovia.commonview.dialog.ChatHelper;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemOnliceUserBinding;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.view.SpacingItemDecoration;

import app.lib.common.core.UserSession;

/**
 * 附近在线会员列表
 */

public class NearbyUserAdapter extends BaseListAdapter<ApiUsersLine> {
    /**
     * One shared decoration is reused for every nested grid, and it is removed before being
     * re-added so a recycled row never applies it twice.
     */
    private SpacingItemDecoration spacingDecoration;

    public NearbyUserAdapter(Context context) {
        super(context);
        spacingDecoration = new SpacingItemDecoration(mContext, 0, 5.0F, 0.0F);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OnlineUserHolder userHolder = (OnlineUserHolder)holder;
        userHolder.binding.executePendingBindings();
        // The launcher icon serves as both the placeholder and the error image for avatars.
        ImageLoader.displayWithPlaceholder(mList.get(position).avatar,userHolder.binding.ivAvatar,R.mipmap.ic_launcher,R.mipmap.ic_launcher);

        userHolder.binding.tvName.setText(mList.get(position).userName);
        userHolder.binding.signature.setText(mList.get(position).signature);
        String info = "";
        //distance
        if (mList.get(position).whetherEnablePositioningShow == 0) {
                // Distance appears only when whetherEnablePositioningShow is 0. For example,
                // distance 3, age 25, height 170 and occupation "teacher" give "3km | 25岁 | 170cm
                // | teacher".
                info = mList.get(position).distance + "km";
        }

        // When distance is absent, age starts the line without a leading separator, as in "25岁".
        if (info.equals("")){
            info+=String.valueOf(mList.get(position).age)+"岁";
        }else {
            info=info+" | "+String.valueOf(mList.get(position).age)+"岁";
        }

        // A height of 0 means unknown and is omitted, so that example becomes "3km | 25岁 |
        // teacher".
        if (mList.get(position).height !=0){
            info =info+" | "+String.valueOf(mList.get(position).height)+"cm";
        }

        // Both null and empty occupations are skipped.
        if ( mList.get(position).vocation !=null &&  ! String.valueOf(mList.get(position).vocation).equals("")){
            info =info+" | " + mList.get(position).vocation;
        }

        userHolder.binding.layoutSex.setText(info);

        // Role 1 shows the badge; every other role hides it, which also clears a badge left on a
        // recycled row.
        if(mList.get(position).role == 1){
            userHolder.binding.zhenrenImg.setVisibility(View.VISIBLE);
        }else {
            userHolder.binding.zhenrenImg.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mList.get(position).portrait)){
            userHolder.binding.recyclerView.setVisibility(View.GONE);
        }else {
            // For example, "a.jpg,b.jpg" yields two images. A value of only commas such as ","
            // splits to an empty array and takes the hidden branch below.
            String[] imgs = mList.get(position).portrait.split(",");
            if (!TextUtils.isEmpty(mList.get(position).portrait) && imgs.length != 0) {
                userHolder.binding.recyclerView.setVisibility(View.VISIBLE);
                // A new grid adapter and a new three-column layout manager are attached on every
                // bind, so a recycled row never shows another user's photos.
                ImageGridAdapter adapter = new ImageGridAdapter();
                userHolder.binding.recyclerView.setHasFixedSize(true);
                userHolder.binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                userHolder.binding.recyclerView.setAdapter(adapter);
                userHolder.binding.recyclerView.removeItemDecoration(spacingDecoration);
                userHolder.binding.recyclerView.addItemDecoration(spacingDecoration);
                adapter.setImages(imgs);
            }else {
                userHolder.binding.recyclerView.setVisibility(View.GONE);
            } }

        userHolder.binding.layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The position is captured at bind time; the size check avoids reading past the
                // end if the list has shrunk before the tap.
                if (mList.size()>position) {
                    ARouter.getInstance()
                            .build("/YLHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).uid)
                            .navigation();
                }

            }
        });

        userHolder.binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Chat only starts for a logged-in user; otherwise the tap does nothing.
                if (!UserSession.isLogin()) {
                    return;
                }

                if (mList.size()>position) {
                    ChatHelper.startChat(mList.get(position).uid, mList.get(position).userName, true, 0);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemOnliceUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_onlice_user,parent,false);
        return new OnlineUserHolder(binding);

    }

    public class OnlineUserHolder extends  RecyclerView.ViewHolder{
        ItemOnliceUserBinding binding;
        public OnlineUserHolder(ItemOnliceUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
