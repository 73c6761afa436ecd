/*
 * Carries one IM chat message as a Parcelable; IMUtil fills it by parsing a text message's JSON,
 * then sets the read state, pinned state, unread count and msgCId from the conversation.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * types, because a Parcel holds no field names. Dates travel as epoch milliseconds, booleans as
 * single bytes, and JSON objects as maps that readJson rebuilds.
 */
package com.evvovia.base.socket;

import com.alibaba.fastjson.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Map;

public class ImMessage implements Parcelable {
    public Date createTime;
    /**
     * IMUtil sets this from the conversation's messageKey, the same ID it uses for duplicate
     * checks.
     */
    public String msgCId;
    /**
     * 发送者ID
     */
    public long senderId;
    /**
     * 接收者ID
     */
    public long receiverId;
    /**
     * 聊天窗口ID
     */
    public long chat_UGID;
    /**
     * 发送消息方UGID
     */
    public long sender_UGID;

    /**
     * 群ID
     */
    public long groupId;

    /**
     * 消息内容
     */
    public JSONObject jsonMsg;

    /**
     * 会话未读消息数
     */
    public long unreadCount;

    // 聊天窗口扩展信息维护时间
    public Date chat_UGID_extraInfoUpdateTime;
    // 聊天窗口扩展信息
    public JSONObject chat_UGID_extraInfo;
    // 用户ID扩展信息维护时间
    public Date sender_UGID_extraInfoUpdateTime;
    // 用户ID扩展信息
    public JSONObject sender_UGID_extraInfo;

    public boolean sendFromMy;

    /**
     * 消息送达状态
     */
    public int sendStatus;

    /**
     * 消息已读状态
     */
    public int readStatus;


    /**
     * 是否免打扰
     */
    public boolean isQuietMsg;

    public String msgExtraInfo; //会话扩展信息

    /**
     * IMUtil sets this from the conversation's isTop flag.
     */
    public boolean isPinned; //是否置顶, true 置顶

    public ImMessage() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this static field, and each one is created by the Parcel
     * constructor below.
     */
    public static final Creator<ImMessage> CREATOR = new Creator<ImMessage>() {
        @Override
        public ImMessage createFromParcel(Parcel in) {
            return new ImMessage(in);
        }

        @Override
        public ImMessage[] newArray(int size) {
            return new ImMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as 0, so it comes back as a Date at epoch 0 rather than as null.
        dest.writeLong(this.createTime == null ? 0 : this.createTime.getTime());
        dest.writeString(this.msgCId);
        dest.writeLong(this.senderId);
        dest.writeLong(this.receiverId);
        dest.writeLong(this.chat_UGID);
        dest.writeLong(this.sender_UGID);
        dest.writeLong(this.groupId);
        // Each boolean is written as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte((byte) (sendFromMy ? 1 : 0));
        dest.writeInt(this.sendStatus);
        dest.writeInt(this.readStatus);
        // writeValue also accepts null, and readJson then returns null for that slot.
        dest.writeValue(jsonMsg);
        dest.writeLong(this.unreadCount);
        dest.writeLong(this.chat_UGID_extraInfoUpdateTime == null ? 0 : this.chat_UGID_extraInfoUpdateTime.getTime());
        dest.writeValue(this.chat_UGID_extraInfo);
        dest.writeLong(this.sender_UGID_extraInfoUpdateTime == null ? 0 : this.sender_UGID_extraInfoUpdateTime.getTime());
        dest.writeValue(this.sender_UGID_extraInfo);
        dest.writeByte((byte) (isQuietMsg ? 1 : 0));
        dest.writeString(this.msgExtraInfo);
        dest.writeByte((byte) (isPinned ? 1 : 0));
    }


    /**
     * Reads must follow writeToParcel's order exactly; adding or moving a field on one side
     * without the other shifts every later read.
     */
    public ImMessage(Parcel in) {
        // A createTime written as 0 for null comes back as new Date(0); the two
        // extraInfoUpdateTime dates behave the same way.
        this.createTime = new Date(in.readLong());
        this.msgCId     = in.readString();
        this.senderId   = in.readLong();
        this.receiverId = in.readLong();
        this.chat_UGID  = in.readLong();
        this.sender_UGID= in.readLong();
        this.groupId    = in.readLong();
        this.sendFromMy = in.readByte() != 0;
        this.sendStatus = in.readInt();
        this.readStatus = in.readInt();
        this.jsonMsg = readJson(in);
        this.unreadCount = in.readLong();
        this.chat_UGID_extraInfoUpdateTime = new Date(in.readLong());
        this.chat_UGID_extraInfo = readJson(in);
        this.sender_UGID_extraInfoUpdateTime = new Date(in.readLong());
        this.sender_UGID_extraInfo = readJson(in);
        this.isQuietMsg = in.readByte() != 0;
        this.msgExtraInfo = in.readString();
        this.isPinned   = in.readByte() != 0;
    }

    /** writeValue writes a JSONObject as a map, and readValue gives it back as one. */
    private static JSONObject readJson(Parcel in) {
        // Wrapping the map in a new JSONObject restores the type the fields declare, and a null
        // written value stays null.
        Map<String, Object> map = (Map<String, Object>) in.readValue(ImMessage.class.getClassLoader());
        return map == null ? null : new JSONObject(map);
    }
}
