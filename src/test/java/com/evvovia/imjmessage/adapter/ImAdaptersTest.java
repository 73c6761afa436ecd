/*
 * Checks the conversation list adapter and the group member adapter. Each adapter gets in-memory
 * data and is hosted in a RecyclerView, and the test reads the bound row views. It then clicks
 * rows and long-presses a row, and checks the started intent, the adapter's item count and the
 * events posted on the default EventBus. The conversation test registers the instance on that bus
 * for the duration of the test. While registered, both subscriber methods append to the shared
 * events list, which the delete assertion reads.
 */
package com.evvovia.imjmessage.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.live.common.event.ConversationDeleteEvent;
import app.live.common.event.ConversationReadEvent;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.AppTestBase;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.homepage.activity.HomePageActivity;
import com.evvovia.imjmessage.activity.ChatRoomActivity;
import com.evvovia.imjmessage.databinding.ItemConversationListBinding;
import com.evvovia.imjmessage.databinding.ItemConversationTopBinding;
import com.evvovia.imjmessage.databinding.ItemGroupMemberBinding;
import com.evvovia.libuser.model.FansInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The conversation and group member lists, hosted in a plain activity. */
public class ImAdaptersTest extends AppTestBase {
    /**
     * Events delivered while the instance is registered, kept in arrival order. The delete
     * assertion reads index 0.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Only receives events between the register and unregister calls in the conversation test.
     */
    @Subscribe
    public void onRead(ConversationReadEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onDelete(ConversationDeleteEvent event) {
        events.add(event);
    }

    /**
     * Builds a conversation row. The sender is set to the chat id, and the JSON content becomes
     * "hi " plus the name, which is the text the row is expected to show. The extra-info name and
     * medal image drive the name view and the medal visibility assertions.
     */
    private static ImMessage conversation(long chatUGID, long groupId, long unread, String name) {
        ImMessage message = new ImMessage();
        message.chat_UGID = chatUGID;
        message.groupId = groupId;
        message.senderId = chatUGID;
        message.receiverId = 1001;
        message.unreadCount = unread;
        message.createTime = new Date();
        message.jsonMsg = new JSONObject().fluentPut("messageType", 1).fluentPut("content", "hi " + name);
        message.chat_UGID_extraInfo = new JSONObject().fluentPut("name", name).fluentPut("nobleMedal", "http://127.0.0.1:47123/medal.png");
        return message;
    }

    @Test
    public void conversationListShowsHeaderAndRowsOpensChatsAndOffersItsMenu() {
        EventBus.getDefault().register(this);
        ConversationAdapter adapter = new ConversationAdapter(app);
        // The first entry is a single chat (group id 0) with 2 unread. The second has group id 9,
        // no unread and a large chat id, and the assertions expect it to show the fans tag rather
        // than the group tag.
        adapter.setData(Arrays.asList(conversation(1003, 0, 2, "Carol"), conversation(1000000001L, 9, 0, "Fans")));
        // With these counts the header is expected to show the comment entry and hide the notice
        // entry.
        adapter.setNotifyCounts(1, 0, 0, 0);
        RecyclerView list = host(adapter);

        // Position 0 is the header, so the two data rows sit at positions 1 and 2, and the item
        // count is the data size plus one.
        ItemConversationTopBinding header = row(list, 0);
        assertEquals(View.VISIBLE, header.commentView.getVisibility());
        assertEquals(View.GONE, header.noticeView.getVisibility());
        assertEquals(View.GONE, header.layoutChatFamily.getVisibility());
        assertEquals(View.VISIBLE, header.layoutChatSquare.getVisibility());
        assertEquals("已有人在这里嗨~", header.tvSquareTotalNumber.getText().toString());

        ItemConversationListBinding single = row(list, 1);
        assertEquals("Carol", single.tvName.getText().toString());
        assertEquals("hi Carol", single.tvContent.getText().toString());
        assertEquals("2", single.tvUnReadCount.getText().toString());
        assertEquals(View.VISIBLE, single.ivNobleMedal.getVisibility());
        ItemConversationListBinding fans = row(list, 2);
        assertEquals(View.VISIBLE, fans.tvFansTag.getVisibility());
        assertEquals(View.GONE, fans.tvGroupTag.getVisibility());

        click(single.layoutItemConversation);
        Intent chat = nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1003, chat.getLongExtra("userId", 0));
        assertEquals("Carol", chat.getStringExtra("title"));
        assertTrue(chat.getBooleanExtra("isSingle", false));
        assertEquals(1, chat.getIntExtra("chatGroupType", -1));
        // Opening the chat is expected to clear the unread badge, but not at once. The test waits
        // until the rebound row's badge turns INVISIBLE.
        waitUntil(() -> ((ItemConversationListBinding) row(list, 1)).tvUnReadCount.getVisibility() == View.INVISIBLE);

        // performLongClick returns true only when a listener handled the press.
        assertTrue("the long press is consumed", fans.layoutItemConversation.performLongClick());
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The menu has two entries. Clicking index 1 must remove the row and start no activity.
        assertEquals(2, menu.getListView().getCount());
        shadowOf(menu).clickOnItem(1);
        // The count drops from 3 to 2, leaving the header and the single chat.
        waitUntil(() -> adapter.getItemCount() == 2);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The test expects the first collected event to be the delete, carrying the removed row's
        // chat id.
        assertEquals(1000000001L, ((ConversationDeleteEvent) events.get(0)).chatUGID);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void groupMembersShowTheirBadgesAndOpenTheirProfile() {
        FansInfo owner = new FansInfo();
        owner.userId = 1001;
        owner.username = "Alice";
        // A sex and age set here make the owner's sex layout hold two children.
        owner.sex = 2;
        owner.age = 26;
        FansInfo member = new FansInfo();
        member.userId = 1003;
        member.username = "Carol";
        // Only the second member has a wealth grade image, so only its badge view is expected to
        // be visible.
        member.wealthGradeImg = "http://127.0.0.1:47123/wealth.png";
        GroupMemberAdapter adapter = new GroupMemberAdapter(app);
        adapter.setList(Arrays.asList(owner, member));
        RecyclerView list = host(adapter);

        ItemGroupMemberBinding first = row(list, 0);
        assertEquals(View.VISIBLE, first.tvHead.getVisibility());
        assertEquals("Alice", first.tvName.getText().toString());
        assertEquals(2, first.layoutSex.getChildCount());
        assertEquals(View.GONE, first.ivWealthGradeImg.getVisibility());
        ItemGroupMemberBinding second = row(list, 1);
        // The head label is expected only on the first row.
        assertEquals(View.GONE, second.tvHead.getVisibility());
        assertEquals(View.VISIBLE, second.ivWealthGradeImg.getVisibility());

        click(second.layoutItemGroupMember);
        Intent profile = nextStarted();
        assertEquals(HomePageActivity.class.getName(), profile.getComponent().getClassName());
        // The profile page receives the clicked member's id under "userId".
        assertEquals(1003, profile.getLongExtra("userId", 0));
    }
}
