/*
 * Shows the user's cash accounts, each with an icon chosen by account type and a marker showing
 * whether it is selected, and reports taps through OnCashAccountListener. Selection is held as an
 * account id, not a row index, so the marker follows the account itself. Tapping the top layout
 * toggles the selection, redraws every row and passes the new id to the listener. The edit and
 * delete buttons sit in the operation layout, and the holder tells WeSwipeHelper to swipe the top
 * layout aside by that layout's width; both buttons ignore taps that ClickUtils reports as too
 * fast.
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
import com.evvovia.buscommon.entity.AppUsersCashAccount;
import com.evvovia.money.R;
import com.evvovia.money.databinding.ItemCashAccountBinding;
import com.evvovia.util.utils.ClickUtils;

import cn.we.swipe.helper.WeSwipeHelper;

public class CashAccountAdapter extends BaseListAdapter<AppUsersCashAccount> {

    /**
     * May stay null; every callback below checks it and does nothing when no listener is set.
     */
    private OnCashAccountListener listener;

    // 选中的账户id
    private long selectedId = -1;

    public CashAccountAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        CashAccountViewHolder viewHolder= (CashAccountViewHolder) holder;
        viewHolder.binding.setBean(mList.get(position));
        viewHolder.binding.executePendingBindings();
        // Types 1, 2 and 3 each get their own large icon; any other type sets no image, so the
        // view keeps whatever it already showed.
        if(mList.get(position).type==1){
            viewHolder.binding.icon.setImageResource(R.mipmap.icon_cash_ali_big);
        }else if(mList.get(position).type==2){
            viewHolder.binding.icon.setImageResource(R.mipmap.icon_cash_wx_big);
        }else if(mList.get(position).type==3){
            viewHolder.binding.icon.setImageResource(R.mipmap.icon_cash_bank_big);
        }

        // Compared by id, so the marker still lands on the right account after the list is
        // reloaded in a different order.
        if(mList.get(position).id==selectedId){
            viewHolder.binding.ivStatus.setImageResource(R.mipmap.icon_account_select);
        }else{
            viewHolder.binding.ivStatus.setImageResource(R.mipmap.icon_account_unselect);
        }

        viewHolder.binding.layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with selectedId 5, tapping account 5 clears it to -1, while tapping
                // account 7 makes it 7; the listener then receives -1 or 7.
                if(selectedId==mList.get(position).id){
                    selectedId = -1;
                }else{
                    selectedId = mList.get(position).id;
                }
                // Redraws all rows, because the previously selected row also has to switch back to
                // the unselected icon.
                notifyDataSetChanged();

                if(listener!=null){
                    listener.onSelect(selectedId);
                }
            }
        });

        viewHolder.binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps so one press cannot open the edit flow twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if(listener!=null){
                    listener.onEdit(position,mList.get(position));
                }
            }
        });

        viewHolder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same fast-tap guard as edit, so a double tap does not ask for deletion twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if(listener!=null){
                    listener.onDelete(position,mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new CashAccountViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_cash_account, viewGroup, false));
    }

    /**
     * needSwipeLayout() and onScreenView() both return the top layout. getSwipeWidth() returns the
     * width of the operation layout, which is 0 until that view has been laid out.
     */
    static class CashAccountViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack{

        ItemCashAccountBinding binding;

        public CashAccountViewHolder(ItemCashAccountBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @Override
        public View needSwipeLayout() {
            return binding.layoutTop;
        }

        @Override
        public View onScreenView() {
            return binding.layoutTop;
        }

        @Override
        public float getSwipeWidth() {
            return binding.layoutOperation.getWidth();
        }
    }

    public void setOnCashAccountListener(OnCashAccountListener listener){
        this.listener = listener;
    }

    /**
     * onSelect receives -1 when the tap cleared the selection; edit and delete pass the row index
     * together with its account.
     */
    public interface OnCashAccountListener{
        void onEdit(int position, AppUsersCashAccount account);
        void onSelect(long id);
        void onDelete(int position, AppUsersCashAccount account);
    }

    /**
     * Does not redraw; the new id only shows when rows are next bound, so call it before the list
     * is set or refresh afterwards.
     */
    public void setSelectedId(long id){
        this.selectedId = id;
    }
}
