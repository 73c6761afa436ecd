/*
 * Holds a RecyclerView adapter's rows in its own list. setList replaces the rows and insertList
 * adds to the end, each sending the matching change notice.
 */
package com.evvovia.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.common.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over mList; subclasses create and bind the rows.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Subclasses that edit this list directly must send their own notify call.
     */
    protected final List<T> mList = new ArrayList<>();
    protected Context mContext;
    protected OnItemClickListener<T> mOnItemClickListener;

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    /** Replaces the rows. */
    public void setList(List<T> list) {
        mList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /** Appends rows. */
    public void insertList(List<T> list) {
        if (list != null && !list.isEmpty()) {
            // The new rows start at the old size: with 10 rows and 5 added, rows 10 to 14 are
            // announced as inserted. Null or empty input sends no notice.
            int start = mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
