/*
 * Backs a RecyclerView of joined groups with a list of strings, inflating item_my_join_group for
 * each row. The view holder looks up the row's avatar, name, time and unread views by id once,
 * when the row is created.
 */
package com.evvovia.imjmessage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.imjmessage.R;

import java.util.ArrayList;
import java.util.List;

public class JoinedGroupAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount reports this list's size, so while it is empty no rows appear.
     */
    private List<String> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.size() > 0) {
            payloads.get(0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getContext();
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_join_group, parent, false);
        return new JoinedGroupViewHolder(view);
    }

    /**
     * Holds the child views found at creation so later binds can use them without new lookups.
     */
    static class JoinedGroupViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView singAvatarView;
        RoundedImageView avatarView1;
        RoundedImageView avatarView2;
        RoundedImageView avatarView3;
        RoundedImageView avatarView4;
        TextView nameView;
        TextView timeView;
        TextView unReadCountView;

        RelativeLayout headLayout;
        RelativeLayout singAvatarLayout;
        RelativeLayout groupAvatarLayout;


        /**
         * Each id must exist in item_my_join_group; a missing id leaves that field null.
         */
        JoinedGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            headLayout = itemView.findViewById(R.id.headRl);
            singAvatarLayout = itemView.findViewById(R.id.singAvatarRl);
            singAvatarView = itemView.findViewById(R.id.singAvatarIv);
            groupAvatarLayout = itemView.findViewById(R.id.groupAvatarRl);
            avatarView1 = itemView.findViewById(R.id.avatarIv1);
            avatarView2 = itemView.findViewById(R.id.avatarIv2);
            avatarView3 = itemView.findViewById(R.id.avatarIv3);
            avatarView4 = itemView.findViewById(R.id.avatarIv4);
            nameView = itemView.findViewById(R.id.nameTv);
            timeView = itemView.findViewById(R.id.timeTv);
            unReadCountView = itemView.findViewById(R.id.unReadCountTv);
        }
    }
}
