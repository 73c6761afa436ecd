/*
 * Shows each AnchorCommentVO in mList as one item_evaluate row holding the writer's name and the
 * comment text. Rows come from EvaluateViewHolder, which finds both text views once at creation,
 * so binding only sets text.
 */
package com.evvovia.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.buscommon.model.AnchorCommentVO;
import com.evvovia.home.R;

/**
 * Comments on an anchor: who wrote each and what.
 */
public class EvaluateAdapter extends BaseListAdapter<AnchorCommentVO> {

    public EvaluateAdapter(Context context) {
        super(context);
    }

    /**
     * Caches the two TextViews so onBindViewHolder does not search the view tree on every bind.
     */
    static class EvaluateViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;

        EvaluateViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate, parent, false));
            name = itemView.findViewById(R.id.tvEvaluateName);
            content = itemView.findViewById(R.id.tvEvaluateContent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvaluateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only EvaluateViewHolder, whatever the
        // view type.
        EvaluateViewHolder row = (EvaluateViewHolder) holder;
        row.name.setText(mList.get(position).username);
        row.content.setText(mList.get(position).content);
    }
}
