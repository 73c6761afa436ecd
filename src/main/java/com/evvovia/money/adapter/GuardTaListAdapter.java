/*
 * Binds each guard user record to the item_guard_ta_list row through data binding, with everything
 * shown coming from the layout's expressions on the bean. Rows are display-only; no clicks are
 * handled.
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
import com.evvovia.money.databinding.ItemGuardTaListBinding;

public class GuardTaListAdapter extends BaseListAdapter<GuardUserVO> {

    public GuardTaListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GuardTaListViewHolder holder = (GuardTaListViewHolder) viewHolder;
        holder.binding.setBean(mList.get(i));
        // Forces the binding to run at once, so a recycled row is updated before it is drawn.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching; RecyclerView adds the view to the list itself.
        ItemGuardTaListBinding itemGuardTaListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_guard_ta_list, viewGroup, false);
        return new GuardTaListViewHolder(itemGuardTaListBinding);
    }

    public class GuardTaListViewHolder extends RecyclerView.ViewHolder{

        ItemGuardTaListBinding binding;

        public GuardTaListViewHolder(ItemGuardTaListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
