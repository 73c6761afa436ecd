/*
 * Shows guard records through data binding and adds two rules that depend on the logged-in user
 * from UserSession. A renew icon appears only on the user's own expired guard records. Tapping a
 * row opens the guard-opening screen through ARouter only when the record belongs to that user,
 * ignoring taps that ClickUtils reports as too fast.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemMyGuardBinding;
import com.evvovia.util.utils.ClickUtils;

import app.lib.common.core.UserSession;

public class MyGuardAdapter extends BaseListAdapter<GuardUserVO> {

    public MyGuardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        MyGuardViewHolder holder = (MyGuardViewHolder) viewHolder;
        holder.binding.setBean(mList.get(i));
        holder.binding.executePendingBindings();
        // Both conditions must hold: the record is expired (isOverdue 1) and belongs to the
        // current user; any other record hides the icon with GONE so it takes no space.
        if(mList.get(i).isOverdue==1&&mList.get(i).userId==UserSession.getUserId()){
            holder.binding.ivGuardContinue.setVisibility(View.VISIBLE);
        }else{
            holder.binding.ivGuardContinue.setVisibility(View.GONE);
        }
        holder.binding.layoutMyGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps so one press cannot open the screen twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Records of other users do nothing on tap; for the user's own record, the
                // anchorId is passed under the "userId" key so the opened screen targets that
                // anchor.
                if(mList.get(i).userId==UserSession.getUserId()){
                    ARouter.getInstance().build("/YLMoney/GuardOpenActivity").withLong("userId",mList.get(i).anchorId).navigation();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMyGuardBinding itemMyGuardBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_my_guard, viewGroup, false);
        return new MyGuardViewHolder(itemMyGuardBinding);
    }

    public class MyGuardViewHolder extends RecyclerView.ViewHolder{

        ItemMyGuardBinding binding;

        public MyGuardViewHolder(ItemMyGuardBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
