/*
 * Shows recharge options in a list where at most one row is selected, tracked by row index, with
 * -1 meaning none. Each bind strikes through the tvMoney price, starts the coin icon animation and
 * paints the row background for selected or unselected. Tapping a row toggles its selection,
 * redraws every row and forwards the tap to the base adapter's item listener; the screen can read
 * or preset the selection with the getter and setter.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.busnobility.model.RechargeRulesVO;
import com.evvovia.commonview.helper.DialogHelper;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemCoinBinding;

/**
 * 充值金币
 */
public class CoinAdapter extends BaseListAdapter<RechargeRulesVO>{

    /**
     * Row index of the selected option; -1 when nothing is selected.
     */
    private int selectedPosition = -1;

    public CoinAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        CoinViewHolder viewHolder = (CoinViewHolder) holder;
        viewHolder.binding.setBean(mList.get(position));
        viewHolder.binding.executePendingBindings();
        // setFlags replaces every paint flag with strike-through alone, which also drops
        // anti-aliasing, so the next line turns it back on.
        viewHolder.binding.tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.binding.tvMoney.getPaint().setAntiAlias(true);
        // Runs on every bind, including each full redraw after a tap.
        DialogHelper.startAnimation(viewHolder.binding.ivCoin);

        if(selectedPosition==position){
            viewHolder.binding.layoutCoinContent.setBackgroundResource(R.drawable.icon_balance_select);
        }else{
            viewHolder.binding.layoutCoinContent.setBackgroundResource(R.drawable.icon_balance_unselect);
        }

        viewHolder.binding.layoutCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 selected, tapping row 2 clears it to -1 and tapping row 4
                // selects 4; the listener is called in both cases with the tapped row, so it must
                // read getSelectedPosition to tell select from deselect.
                if(selectedPosition==position){
                    selectedPosition = -1;
                }else{
                    selectedPosition = position;
                }
                notifyDataSetChanged();

                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CoinViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_coin, viewGroup, false));
    }

    static class CoinViewHolder extends RecyclerView.ViewHolder{

        ItemCoinBinding binding;

        public CoinViewHolder(ItemCoinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    /**
     * Unlike a tap, this does not call the item listener; it only changes the marker and redraws.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
