/*
 * Binds each gift pack item to the item_give_mount row through data binding; what each row shows
 * comes from the layout's expressions on the bean. No clicks or selection are handled here.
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
import com.evvovia.money.databinding.ItemGiveMountBinding;

public class GiveMountAdapter extends BaseListAdapter<GiftPackVO> {

    public GiveMountAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GiveMountViewHolder holder = (GiveMountViewHolder) viewHolder;
        holder.binding.setBean(mList.get(i));
        // Forces the binding to run now, so a reused row is updated before it is drawn.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, as RecyclerView adds the view to the list itself.
        ItemGiveMountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_give_mount, viewGroup, false);
        return new GiveMountViewHolder(binding);
    }

    public class GiveMountViewHolder extends RecyclerView.ViewHolder{

        ItemGiveMountBinding binding;

        public GiveMountViewHolder(ItemGiveMountBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
