/*
 * Binds each guard user record to the item_guard_my row through data binding; everything the row
 * shows comes from the layout's expressions on the bean. No clicks are handled here.
 */
package com.evvovia.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemGuardMyBinding;

public class GuardMyAdapter extends BaseListAdapter<GuardUserVO> {

    public GuardMyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GuardMyViewHolder holder = (GuardMyViewHolder) viewHolder;

        holder.binding.setBean(mList.get(i));
        // Runs the binding now so a recycled row shows the new user before it is drawn.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching; RecyclerView adds the view to the list itself.
        ItemGuardMyBinding itemGuardMyBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_guard_my, viewGroup, false);
        return new GuardMyViewHolder(itemGuardMyBinding);
    }

    public class GuardMyViewHolder extends RecyclerView.ViewHolder{

        ItemGuardMyBinding binding;

        public GuardMyViewHolder(ItemGuardMyBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
