/*
 * Shows the gifts in a first-recharge pack, filling every view by hand instead of through a bound
 * bean. The action string picks the layout: "video" uses a built-in icon and a fixed label, while
 * every other action loads gifticon through ImageLoader and shows the pack's name. The count text
 * is "x" plus typeVal, with a unit suffix that also depends on action.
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
import com.evvovia.money.databinding.ItemFirstRechargeBinding;
import com.evvovia.util.glide.ImageLoader;

public class FirstRechargeGiftAdapter extends BaseListAdapter<GiftPackVO> {

    public FirstRechargeGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        FirstRechargeViewHolder holder = (FirstRechargeViewHolder) viewHolder;
        holder.binding.executePendingBindings();


        // action must not be null, because equals is called on it directly.
        if(mList.get(i).action.equals("video")){
            holder.binding.ivGifIcon.setImageResource(R.mipmap.icon_first_recharge_video);
            holder.binding.tvGiftName.setText("免费短视频");
            // Example: typeVal 3 shows "x3次"; car rows get a 天 suffix and noble rows a 月 suffix in
            // the same way.
            holder.binding.tvGiftNum.setText("x"+mList.get(i).typeVal+"次");
        }else if(mList.get(i).action.equals("car")){
            ImageLoader.display(mList.get(i).gifticon,holder.binding.ivGifIcon);
            holder.binding.tvGiftName.setText(mList.get(i).name);
            holder.binding.tvGiftNum.setText("x"+mList.get(i).typeVal+"天");
        }else if(mList.get(i).action.equals("noble")){
            ImageLoader.display(mList.get(i).gifticon,holder.binding.ivGifIcon);
            holder.binding.tvGiftName.setText(mList.get(i).name);
            holder.binding.tvGiftNum.setText("x"+mList.get(i).typeVal+"月");
        }else{
            // Any other action shows the bare count, e.g. typeVal 5 becomes "x5".
            ImageLoader.display(mList.get(i).gifticon,holder.binding.ivGifIcon);
            holder.binding.tvGiftName.setText(mList.get(i).name);
            holder.binding.tvGiftNum.setText("x"+mList.get(i).typeVal);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemFirstRechargeBinding itemFirstRechargeBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_first_recharge, viewGroup, false);
        return new FirstRechargeViewHolder(itemFirstRechargeBinding);
    }

    public class FirstRechargeViewHolder extends RecyclerView.ViewHolder{

        ItemFirstRechargeBinding binding;

        public FirstRechargeViewHolder(ItemFirstRechargeBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
