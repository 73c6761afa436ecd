/*
 * Binds each gift pack item to the item_give_gift row through data binding; which fields are shown
 * and how is decided by the layout's bean expressions. Rows have no click handling here.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemGiveGiftBinding;

/**
 * 礼物包
 */
public class GiveGiftAdapter extends BaseListAdapter<GiftPackVO> {

    public GiveGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GiveGiftViewHolder holder = (GiveGiftViewHolder) viewHolder;
        holder.binding.setBean(mList.get(i));
        // Applies the new bean at once, so a recycled row does not briefly show the previous
        // item's values.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row itself.
        ItemGiveGiftBinding itemGiveGiftBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_give_gift, viewGroup, false);
        return new GiveGiftViewHolder(itemGiveGiftBinding);
    }

    public class GiveGiftViewHolder extends RecyclerView.ViewHolder{

        ItemGiveGiftBinding binding;

        public GiveGiftViewHolder(ItemGiveGiftBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
