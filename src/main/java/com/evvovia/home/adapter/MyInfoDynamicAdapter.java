/*
 * Shows one thumbnail per MyInfoDynamicCircle in mList, loading each item's thumb into the row
 * view through ImageLoader. The holder is an empty anonymous subclass, since the row has no child
 * views to cache.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.buscommon.modelvo.MyInfoDynamicCircle;
import com.evvovia.home.R;
import com.evvovia.util.glide.ImageLoader;

/**
 * The pictures of a user's newest trends, in a row.
 */
public class MyInfoDynamicAdapter extends BaseListAdapter<MyInfoDynamicCircle> {

    public MyInfoDynamicAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_info_dynamic, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts the row root itself, so item_my_info_dynamic must have an ImageView as its root;
        // any other root throws ClassCastException here.
        ImageLoader.display(mList.get(position).thumb, (ImageView) holder.itemView);
    }
}
