/*
 * Shows a list of tag strings, one text view per entry, taking its list (mList) and item count
 * from BaseListAdapter. Each row's text is set directly from the string at that position.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemO2oInterestTagBinding;

/**
 * 首页O2O标签
 */

public class InterestTagAdapter extends BaseListAdapter<String> {

    public InterestTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast relies on onCreateViewHolder only ever creating InterestTagHolder.
        InterestTagHolder interestTagHolder = (InterestTagHolder)holder;
        // Flushes pending data-binding work first so it cannot overwrite the text set on the next
        // line.
        interestTagHolder.binding.executePendingBindings();
        interestTagHolder.binding.tvChannel.setText(mList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same tag layout, so viewType is ignored.
        ItemO2oInterestTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_o2o_interest_tag,parent,false);
        return new InterestTagHolder(binding);
    }

    class InterestTagHolder extends RecyclerView.ViewHolder{
        ItemO2oInterestTagBinding binding;
        public InterestTagHolder(ItemO2oInterestTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
