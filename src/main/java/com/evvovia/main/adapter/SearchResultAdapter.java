/*
 * Shows selectable text chips from SimpleTextBean entries. Each chip's text size depends on the
 * name length, and its background depends on isChecked. Tapping a chip hands its bean to the
 * registered listener. The adapter never changes isChecked itself, so the listener or caller must
 * update the beans and refresh (for example through setData) for a selection to show.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.main.R;
import com.evvovia.util.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表
 */

public class SearchResultAdapter extends RecyclerView.Adapter {
    private List<SimpleTextBean> data = new ArrayList<>();
    /**
     * Must be set through setOnItemClickListener before any chip is tapped, because the click
     * handler calls it without a null check.
     */
    OnItemClickListener<SimpleTextBean> itemClickListener;

    /**
     * Returns the adapter's own backing list rather than a copy, so callers that change it must
     * also notify the adapter.
     */
    public List<SimpleTextBean> getData() {
        return data;
    }
   /**
    * Captured in onCreateViewHolder, which always runs before binding, and used to load the chip
    * backgrounds.
    */
   Context context;

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchHolder searchHolder = (SearchHolder)holder;
       searchHolder.nameView.setText(data.get(position).name);

        // Names longer than five characters use 10sp, for example a seven-character name; names of
        // five characters or fewer, and empty names, use 12sp.
        if (!TextUtils.isEmpty(data.get(position).name)&&data.get(position).name.length()>5 ){
            searchHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else {
            searchHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        }

        // Both branches set a background, so a recycled chip never keeps the previous item's
        // selected look.
        if (data.get(position).isChecked ){
            searchHolder.nameView.setBackground(context.getResources().getDrawable( R.drawable.bg_item_city_selected));

        }else {
            searchHolder.nameView.setBackground(context.getResources().getDrawable( R.drawable.bg_item_city_normal));
        }
       searchHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean at the position captured when this row was bound.
                itemClickListener.onClick(data.get(position));

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context=parent.getContext();
        return new  SearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_o2o_search, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener<SimpleTextBean> listener) {
        itemClickListener = listener;
    }

    /**
     * Replaces the contents of the existing list, so the argument must not be null, because
     * ArrayList.addAll rejects null.
     */
    public void setData(List<SimpleTextBean> list){
      data.clear();
      data.addAll(list);
       notifyDataSetChanged();
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public SearchHolder(@NonNull View itemView) {
            super(itemView);
            // Caches the chip's text view once per holder so binds avoid repeated view lookups.
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

}
