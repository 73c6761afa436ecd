/*
 * Lists guard price options, exactly one of which is selected whenever the list is non-empty.
 * Loading a list selects row 0, and tapping another row moves the selection, redraws every row and
 * calls the base adapter's item listener. The screen reads the chosen option with
 * getSelectedPosition.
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
import com.evvovia.buscommon.model.GuardVO;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemGuardOpenMoneyBinding;

import java.util.List;

public class GuardMoneyAdapter extends BaseListAdapter<GuardVO> {

    /**
     * Row index of the selected option; -1 only before any list is loaded or after an empty one.
     */
    private int selectedPosition = -1;

    public GuardMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        GuardMoneyViewHolder holder = (GuardMoneyViewHolder) viewHolder;
        holder.binding.setBean(mList.get(i));
        holder.binding.executePendingBindings();

        // Selected and unselected rows differ only in the background drawable.
        if(selectedPosition==i){
            holder.binding.layoutGuardMoney.setBackgroundResource(R.drawable.icon_balance_select);
        }else{
            holder.binding.layoutGuardMoney.setBackgroundResource(R.drawable.icon_balance_unselect);
        }

        holder.binding.layoutGuardMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so the listener hears
                // only real changes; example: with row 0 selected, tapping 0 is ignored and
                // tapping 2 selects 2 and reports row 2.
                if(selectedPosition!=i){
                    selectedPosition = i;
                    notifyDataSetChanged();

                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(i,mList.get(i));
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemGuardOpenMoneyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_guard_open_money, viewGroup, false);
        return new GuardMoneyViewHolder(binding);
    }

    public class GuardMoneyViewHolder extends RecyclerView.ViewHolder{

        ItemGuardOpenMoneyBinding binding;

        public GuardMoneyViewHolder(ItemGuardOpenMoneyBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public void setList(List<GuardVO> list) {
        super.setList(list);

        // Preselects the first row without calling the item listener, or -1 when the list is
        // empty. list must not be null.
        if(list.size()>0){
            selectedPosition = 0;
        }else{
            selectedPosition = -1;
        }
    }

    /**
     * Returns the row index to use as the chosen price option, or -1 when there is none.
     */
    public int getSelectedPosition(){
        return selectedPosition;
    }
}
