/*
 * Shows the chat conversation list in a RecyclerView, with an optional header row of notification
 * badges and shortcuts above it. When showHeader is true, adapter position 0 is the header and
 * each conversation sits one position lower; toDataPosition maps adapter positions back to list
 * indexes. The badge counts, the square text and familyVisible are held as fields. Setters store a
 * value and then request either a payload update of position 0 or a full rebind. The list methods
 * change mList and then refresh the whole list. Tapping a row opens the chat; a long press offers
 * mark-read and delete, which also post EventBus events.
 */
package com.evvovia.imjmessage.adapter;

import app.lib.common.core.UserSession;
import app.live.common.event.ConversationDeleteEvent;
import app.live.common.event.ConversationReadEvent;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.commonview.dialog.ChatHelper;
import com.evvovia.commonview.view.ChatTextFormatter;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.databinding.ItemConversationListBinding;
import com.evvovia.imjmessage.databinding.ItemConversationTopBinding;
import com.evvovia.imjmessage.util.ImMessageUtil;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.utils.ConfigUtils;
import com.evvovia.util.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ConversationAdapter extends BaseListAdapter<ImMessage> {
    private static final int TYPE_HEADER   = 0;
    private static final int TYPE_CONTENT  = 1;

    /**
     * When true, the header takes adapter position 0 and every conversation is shifted down by
     * one.
     */
    private boolean  showHeader  = true;
    private boolean  familyVisible = false;
    /**
     * Header text for the square entry; null or empty shows the fixed fallback text instead.
     */
    private String squareTotal;
    /**
     * The header badges use these counts: the comment badge shows when comments or reviews are
     * above zero, and the notice and message badges each show when their own count is at least 1.
     */
    private long commentCount = 0;
    private long noticeCount = 0;
    private long msgCount = 0;
    private long reviewCount = 0;

    public ConversationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Example: with the header and 5 conversations this returns 6; with the header and a null
        // list it returns 1, so only the header shows.
        return showHeader ? (mList != null ? mList.size() + 1 : 1) : (mList != null ? mList.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showHeader && position == 0) return TYPE_HEADER;
        return TYPE_CONTENT;
    }

    /** 加载更多数据 */
    public void loadData(List<ImMessage> list) {
        if (list != null && list.size() > 0) {
            for (ImMessage l: list) {
            }
        }
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // With a payload, only the affected header views are updated, so the listeners are not set
        // again.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position); // 空 payload，走全量刷新
        } else {
            // Only the first payload is read, and any later ones in the list are ignored.
            Object changeType = payloads.get(0);
            if ("count".equals(changeType)) {
                if (holder instanceof TopViewHolder) {
                    // These visibility rules repeat those in bindHeader, so a change to one must
                    // be made in the other as well.
                    if (commentCount <= 0 && reviewCount <= 0) {
                        ((TopViewHolder) holder).binding.commentView.setVisibility(View.GONE);
                    } else {
                        ((TopViewHolder) holder).binding.commentView.setVisibility(View.VISIBLE);
                    }
                    if (noticeCount < 1) {
                        ((TopViewHolder) holder).binding.noticeView.setVisibility(View.GONE);
                    } else {
                        ((TopViewHolder) holder).binding.noticeView.setVisibility(View.VISIBLE);
                    }
                    if (msgCount < 1) {
                        ((TopViewHolder) holder).binding.msgView.setVisibility(View.GONE);
                    } else {
                        ((TopViewHolder) holder).binding.msgView.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("squareTotalNumber".equals(changeType)) {
                if (holder instanceof TopViewHolder) {
                    //广场消息
                    if (!TextUtils.isEmpty(squareTotal)) {
                        ((TopViewHolder) holder).binding.tvSquareTotalNumber.setText("" + squareTotal + "");
                    } else {
                        ((TopViewHolder) holder).binding.tvSquareTotalNumber.setText("已有人在这里嗨~");
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // 通知栏视图
            ItemConversationTopBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_conversation_top, parent, false);
            return new TopViewHolder(binding);
        } else {
            // 会话列表视图
            ItemConversationListBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_conversation_list, parent, false);
            return new ConversationViewHolder(binding);
        }
    }

    /**
     * Nothing is refreshed here, so the caller must trigger a refresh for the header change to
     * show.
     */
    public void setShowHeader(boolean show) {
        this.showHeader = show;
    }

    /**
     * Removes only the first entry whose chat_UGID matches. A full refresh is used because the
     * header offset shifts every later position.
     */
    public void removeConversation(long target) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).chat_UGID == target) {
                mList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The list is refreshed even when no entry matches the target.
     */
    public void clearUnread(long target) {
        for (ImMessage msg : mList) {
            if (msg.chat_UGID == target) {
                msg.unreadCount = 0;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Moves a conversation to the top. Example: with [A, B, C], updating B removes the old B and
     * gives [B', A, C]; an unknown ID just adds the item at the front.
     */
    public void updateConversation(ImMessage conversation) {
        //刷新会话列表
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).chat_UGID == conversation.chat_UGID) {
                mList.remove(i);
                break;
            }
        }
        mList.add(0, conversation);
        notifyDataSetChanged();
    }

    public void markAllRead() {
        for (ImMessage c : mList) {
            c.unreadCount = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; null leaves it empty.
     */
    public void setData(List<ImMessage> list) {
        if (list != null && list.size() > 0) {
            for (ImMessage l: list) {
            }
        }
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sends the "count" payload to position 0, so only the badge visibility is redone in the
     * payload overload.
     */
    public void setNotifyCounts(long comments, long notices, long msgs, long reviews) {
        //通知消息数量
        commentCount = comments;
        noticeCount = notices;
        msgCount = msgs;
        reviewCount = reviews;
        notifyItemChanged(0, "count");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows bind from the adapter fields; content rows get both the data index and the
        // item at that index.
        if (getItemViewType(position) == TYPE_HEADER) {
            ((TopViewHolder) holder).bindHeader();
        } else {
            ((ConversationViewHolder) holder).bind(toDataPosition(position), mList.get(toDataPosition(position)));
        }
    }

    public void setFamilyVisible(boolean visible) {
        this.familyVisible = visible;
        // TYPE_HEADER equals 0 and is used here as the position. There is no payload, so
        // bindHeader runs in full and applies familyVisible.
        notifyItemChanged(TYPE_HEADER);
    }
    public void setSquareTotal(String squareTotal) {
        this.squareTotal = squareTotal;
        // The payload limits the update to the square text view.
        notifyItemChanged(TYPE_HEADER, "squareTotalNumber");
    }

    class ConversationViewHolder extends RecyclerView.ViewHolder {
        ItemConversationListBinding binding;

        public ConversationViewHolder(ItemConversationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Flushes pending data binding before the views are set by hand below.
         */
        public void bind(int position, ImMessage item) {
            binding.executePendingBindings();
            // Each branch sets both the avatar and the name, so a recycled row never keeps the
            // previous conversation's values.
            if (item.chat_UGID_extraInfo != null) {
                String name = item.chat_UGID_extraInfo.getString("name");
                String avatar = item.chat_UGID_extraInfo.getString("avatar");
                if (!TextUtils.isEmpty(avatar)) {
                    ImageLoader.displayWithPlaceholder(avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    ImageLoader.display(R.mipmap.ic_launcher,binding.ivAvatar);
                }
                if (!TextUtils.isEmpty(name)) {
                    binding.tvName.setText(name);
                } else {
                    binding.tvName.setText("");
                }
            } else {
                ImageLoader.display(R.mipmap.ic_launcher,binding.ivAvatar);
                binding.tvName.setText("");
            }

            if (item.groupId != 0) {
                // Example: chat_UGID 1000000001 (above the limit and odd) shows the fans tag;
                // 1000000002 or 5 shows the group tag.
                if (item.chat_UGID > 1000000000L && item.chat_UGID % 2 != 0) {
                    // 粉丝团标签
                    binding.tvGroupTag.setVisibility(View.GONE);
                    binding.tvFansTag.setVisibility(View.VISIBLE);
                    binding.ivFamilyGradeIcon.setVisibility(View.GONE);
                } else {
                    // 群聊标签
                    binding.tvGroupTag.setVisibility(View.VISIBLE);
                    binding.tvFansTag.setVisibility(View.GONE);
                    if (item.chat_UGID_extraInfo != null && !TextUtils.isEmpty(item.chat_UGID_extraInfo.getString("gradeIcon"))) {
                        // 等级图标
                        binding.ivFamilyGradeIcon.setVisibility(View.VISIBLE);
                        ImageLoader.display(item.chat_UGID_extraInfo.getString("gradeIcon"), binding.ivFamilyGradeIcon);
                    } else {
                        binding.ivFamilyGradeIcon.setVisibility(View.GONE);
                    }
                }
                // 爵位标签
                binding.ivNobleMedal.setVisibility(View.GONE);
            } else {
                // 群聊标签
                binding.tvGroupTag.setVisibility(View.GONE);
                binding.tvFansTag.setVisibility(View.GONE);
                binding.ivFamilyGradeIcon.setVisibility(View.GONE);
                // 爵位标签
                if (item.chat_UGID_extraInfo != null && !TextUtils.isEmpty(item.chat_UGID_extraInfo.getString("nobleMedal"))) {
                    binding.ivNobleMedal.setVisibility(View.VISIBLE);
                    ImageLoader.display(item.chat_UGID_extraInfo.getString("nobleMedal"), binding.ivNobleMedal);
                } else {
                    binding.ivNobleMedal.setVisibility(View.GONE);
                }
            }

            binding.tvContent.setText(ChatTextFormatter.format(ImMessageUtil.getInstance().getMessageDescribe(item)));
            binding.tvTime.setText(new DateUtils(item.createTime).format(""));
            // INVISIBLE keeps the badge's space in the layout, so the row layout does not shift
            // when the unread count changes.
            binding.tvUnReadCount.setVisibility(item.unreadCount <= 0 ? View.INVISIBLE : View.VISIBLE);
            binding.tvUnReadCount.setText(""+item.unreadCount);

            binding.layoutItemConversation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    // For a group this is groupId. Otherwise it is the other party: example, with
                    // current user 5, sender 5 and receiver 9, the target is 9.
                    long target = item.groupId != 0 ? item.groupId : (item.senderId != UserSession.getUserId() ? item.senderId : item.receiverId);
                    // The name comes from the label already shown. The third argument is true for
                    // one-to-one chats, and the last is 0 for fans-style IDs and 1 otherwise.
                    ChatHelper.startChat(target,binding.tvName.getText().toString(),item.groupId == 0,item.chat_UGID > 1000000000L && item.chat_UGID % 2 != 0 ? 0 : 1);
                    // The badge is visible only when unreadCount was above zero at bind time, so
                    // conversations that are already read skip the mark-read call.
                    if (binding.tvUnReadCount.getVisibility() == View.VISIBLE) {
                        ImMessageUtil.getInstance().markConversationRead(target, item.groupId != 0);
                        item.unreadCount = 0;
                        notifyDataSetChanged();
                    }
                }
            });

            binding.layoutItemConversation.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Uses the same target rule as the click handler; chat_UGID is passed
                    // separately so the local list can be updated by it.
                    long target = item.groupId != 0 ? item.groupId : (item.senderId != UserSession.getUserId() ? item.senderId : item.receiverId);
                    showItemMenu(v, position, target,item.groupId != 0,item.chat_UGID);
                    return true;
                }
            });
        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        ItemConversationTopBinding binding;

        public TopViewHolder(ItemConversationTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every full header bind, resetting visibility and setting all listeners again.
         */
        public void bindHeader() {
            if(commentCount <= 0 && reviewCount <= 0){
                binding.commentView.setVisibility(View.GONE);
            }else{
                binding.commentView.setVisibility(View.VISIBLE);
            }
            if(noticeCount < 1){
                binding.noticeView.setVisibility(View.GONE);
            }else{
                binding.noticeView.setVisibility(View.VISIBLE);
            }
            if(msgCount < 1){
                binding.msgView.setVisibility(View.GONE);
            }else{
                binding.msgView.setVisibility(View.VISIBLE);
            }

            if (familyVisible) {
                binding.layoutChatFamily.setVisibility(View.VISIBLE);
            } else {
                binding.layoutChatFamily.setVisibility(View.GONE);
            }
            // The square entry depends on the containFamily config flag, not on familyVisible.
            if (ConfigUtils.getBoolean(R.bool.containFamily)) {
                binding.layoutChatSquare.setVisibility(View.VISIBLE);
            } else {
                binding.layoutChatSquare.setVisibility(View.GONE);
            }
            //广场消息
            if (!TextUtils.isEmpty(squareTotal)) {
                binding.tvSquareTotalNumber.setText("" + squareTotal + "");
            } else {
                binding.tvSquareTotalNumber.setText("已有人在这里嗨~");
            }

            binding.rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fast-click guard stops a double tap from opening the same screen twice;
                    // each entry opens its own ARouter path.
                    if (ClickUtils.isFastClick()) return;
                    ARouter.getInstance().build("/YLMessage/ReviewsListActivity").navigation();
                }
            });

            binding.rlSystem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    ARouter.getInstance().build("/YLMessage/NotifyListActivity").navigation();
                }
            });

            binding.rlAuthority.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    ARouter.getInstance().build("/YLMessage/OfficialNewsActivity").navigation();
                }
            });
            binding.layoutChatFamily.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    ARouter.getInstance().build("/YLFamily/FamilyHomeActivity").navigation();
                }
            });
            binding.layoutChatSquare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    ARouter.getInstance().build("/YLImJmessage/ChatSquareActivity").navigation();
                }
            });
        }
    }

    private int toDataPosition(int pos) {
        // Example: with the header shown, adapter position 3 maps to list index 2.
        return showHeader ? pos - 1 : pos;
    }

    private void  showItemMenu(View v, int position,long target,boolean isGroup,long chat_UGID) {
        // The row is dimmed while the menu is open and restored to full opacity in the dismiss
        // listener.
        v.setAlpha(0.3f);
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{
                        R.string.msg_read, R.string.delete}, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                v.setAlpha(1);
                            }
                        },
                new DialogUtils.StringArrayDialogCallback() {
                    @Override
                    public void onItemClick(String content, int itemId) {
                        if (itemId == R.string.msg_read) {
                            // Marks the conversation read by target, clears the local count by
                            // chat_UGID, and then posts the event for other listeners.
                            ImMessageUtil.getInstance().markConversationRead(target, isGroup);
                            clearUnread(chat_UGID);
                            EventBus.getDefault().post(new ConversationReadEvent(chat_UGID));
                        } else if (itemId == R.string.delete) {
                            // Removes the row locally before asking for the deletion, then posts
                            // the event.
                            removeConversation(chat_UGID);
                            ImMessageUtil.getInstance().deleteConversation(target,isGroup);
                            EventBus.getDefault().post(new ConversationDeleteEvent(chat_UGID));
                        }
                    }
                });
    }
}
