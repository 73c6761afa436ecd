/*
 * Binds each guard user record to the item_guard_ta row through data binding; the layout's bean
 * expressions decide what each row shows. There is no click or selection handling.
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
import com.evvovia.money.databinding.ItemGuardTaBinding;

public class GuardTaAdapter extends BaseListAdapter<GuardUserVO> {

    public GuardTaAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GuardTaViewHolder holder = (GuardTaViewHolder) viewHolder;
        holder.binding.setBean(mList.get(i));
        // Runs pending bindings now so a reused row shows the new user before it is drawn.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemGuardTaBinding itemGuardTaBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_guard_ta, viewGroup, false);
        return new GuardTaViewHolder(itemGuardTaBinding);
    }

    public class GuardTaViewHolder extends RecyclerView.ViewHolder{

        ItemGuardTaBinding binding;

        public GuardTaViewHolder(ItemGuardTaBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
