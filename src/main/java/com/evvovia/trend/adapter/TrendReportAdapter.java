/*
 * Single-choice list of report reasons built on BaseListAdapter's mList and mOnItemClickListener.
 * selectedPosition marks the chosen row. Binding draws the selected background and tick only on
 * that row. Tapping a different row moves the selection, redraws every row and passes the row and
 * its item to the click listener.
 */
package com.evvovia.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.busdynamiccircle.modelvo.DynamicAppealTypeVO;
import com.evvovia.trend.R;
import com.evvovia.trend.databinding.ItemTrendReportBinding;

public class TrendReportAdapter extends BaseListAdapter<DynamicAppealTypeVO> {
    public TrendReportAdapter(Context context) {
        super(context);
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {
        ItemTrendReportBinding binding;

        public ReportViewHolder(ItemTrendReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * -1 means no row is selected, so every row starts unmarked.
     */
    private int selectedPosition = -1;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here returns only ReportViewHolder.
        ReportViewHolder viewHolder = (ReportViewHolder) holder;
        viewHolder.binding.executePendingBindings();

        if (selectedPosition == position) {
            viewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select);
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_report_select);
        } else {
            viewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select_un);
            // Resource 0 clears the image, so a recycled row does not keep an old tick.
            viewHolder.binding.ivSelect.setImageResource(0);
        }
        viewHolder.binding.tvName.setText(mList.get(position).appealTypeName);
        viewHolder.binding.layoutTrendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing, so a tap cannot clear the
                // selection and the listener is not called twice for the same row.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    // A full redraw lets the previously selected row lose its mark.
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendReportBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_trend_report, parent, false);
        return new ReportViewHolder(binding);
    }
}
