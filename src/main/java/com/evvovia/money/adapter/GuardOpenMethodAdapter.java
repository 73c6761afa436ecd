/*
 * Lists the payment methods for opening a guard and keeps one of them selected. Channels 1, 2 and
 * 6 each show their icon, name and the cash price; any other channel is shown as paying with the
 * in-app coin, using the coin name from CacheManager and the total amount. Loading a list selects
 * row 0, and tapping a row moves the selection and redraws, with no listener call, so the screen
 * reads getSelectedPosition when paying. setPrice and setTotal do not redraw, so set them before
 * the list is loaded.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.buscommon.modelvo.CfgPayWayDTO;
import com.evvovia.commonview.helper.DialogHelper;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemGuardOpenMethodBinding;

import java.util.List;

import app.lib.common.cache.CacheManager;

public class GuardOpenMethodAdapter extends BaseListAdapter<CfgPayWayDTO> {

    // 选中项
    private int selectedPosition = -1;

    // 开通价格
    private double price;
    // 余额支付价格
    private double total;

    public GuardOpenMethodAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the value; rows already on screen keep the old total until they are rebound.
     */
    public void setTotal(double total){
        this.total = total;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GuardOpenMethodViewHolder holder = (GuardOpenMethodViewHolder) viewHolder;
        holder.binding.executePendingBindings();

        // Only the check icon depends on the selection; the method details below come from the
        // item itself.
        if(selectedPosition==i){
            holder.binding.ivSelect.setImageResource(R.mipmap.icon_guard_method_select);
        }else{
            holder.binding.ivSelect.setImageResource(R.mipmap.icon_guard_method_unselect);
        }

        if(mList.get(i).payChannel==1){
            holder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_ali);
            holder.binding.tvMethod.setText(mList.get(i).name);
            // The price is a double joined to the text, so 30 shows as "¥30.0".
            holder.binding.tvCoin.setText("¥"+price);
        }else if(mList.get(i).payChannel==2){
            holder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_wx);
            holder.binding.tvMethod.setText(mList.get(i).name);
            holder.binding.tvCoin.setText("¥"+price);
        }else if(mList.get(i).payChannel==6){
            holder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_bank);
            holder.binding.tvMethod.setText(mList.get(i).name);
            holder.binding.tvCoin.setText("¥"+price);
        }else{
            // Every channel other than 1, 2 and 6 lands here, and this row animates its icon
            // instead of setting an image.
            DialogHelper.startAnimation(holder.binding.ivMethod);
            holder.binding.tvMethod.setText(CacheManager.getInstance().getCoinName()+"支付");
            // Example: total 300 with the coin name from the cache shows "300.0" followed by that
            // name.
            holder.binding.tvCoin.setText(total+CacheManager.getInstance().getCoinName());
        }

        holder.binding.layoutSvipMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row does nothing; any other row becomes selected and all
                // rows redraw so the old check icon clears.
                if(selectedPosition!=i){
                    selectedPosition = i;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemGuardOpenMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_guard_open_method, viewGroup, false);
        return new GuardOpenMethodViewHolder(binding);
    }

    public class GuardOpenMethodViewHolder extends RecyclerView.ViewHolder{

        ItemGuardOpenMethodBinding binding;

        public GuardOpenMethodViewHolder(ItemGuardOpenMethodBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public void setList(List<CfgPayWayDTO> list) {
        super.setList(list);

        // Same preselect as the guard price list: row 0 when there are items, -1 when empty; list
        // must not be null.
        if(list.size()>0){
            selectedPosition = 0;
        }else{
            selectedPosition = -1;
        }
    }

    /**
     * Stores the cash price shown by channels 1, 2 and 6; nothing is redrawn here.
     */
    public void setPrice(double price){
        this.price = price;
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }
}
