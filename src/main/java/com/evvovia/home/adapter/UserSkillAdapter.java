/*
 * Shows each AppUserSkillVO in mList as a row with the skill name and a price label built from
 * price and unit. Holders are plain anonymous ViewHolders, so each bind looks up its two TextViews
 * again.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.busseek.modelvo.AppUserSkillVO;
import com.evvovia.home.R;

/**
 * The skills a user offers, each with its price per unit.
 */
public class UserSkillAdapter extends BaseListAdapter<AppUserSkillVO> {

    public UserSkillAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_skill, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The price label joins price, "金币/" and unit; for example, price 50 with unit "次" gives
        // "50金币/次".
        AppUserSkillVO skill = mList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvSkillName)).setText(skill.skillName);
        ((TextView) holder.itemView.findViewById(R.id.tvSkillPrice)).setText(skill.price + "金币/" + skill.unit);
    }
}
