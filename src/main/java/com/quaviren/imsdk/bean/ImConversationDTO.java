/*
 * Holds one conversation record with its latest message and moves it into another instance or
 * through an Android Parcel. cloneObj copies field by field and reuses the target's nested message
 * object. writeToParcel and the Parcel constructor must keep the same field order, which CREATOR
 * relies on to rebuild instances and arrays.
 */
package com.quaviren.imsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImConversationDTO implements Parcelable {

    public String conversationId;
    public int conversationType;
    public String fromId;
    public String toId;
    public int isTop;
    public int unreadCount;
    public ImMessageDTO lastMessage;

    public ImConversationDTO() {

    }

    /**
     * Strings are shared rather than copied, which is harmless since they are immutable. The
     * nested message is copied into the target's existing ImMessageDTO when there is one, so
     * anything else holding that object sees the new values. A null source message clears the
     * target's.
     */
    public static void cloneObj(ImConversationDTO source, ImConversationDTO target) {
        target.conversationId = source.conversationId;
        target.conversationType = source.conversationType;
        target.fromId = source.fromId;
        target.toId = source.toId;
        target.isTop = source.isTop;
        target.unreadCount = source.unreadCount;
        if (source.lastMessage == null) {
            target.lastMessage = null;
        } else {
            if (target.lastMessage == null) {
                target.lastMessage = new ImMessageDTO();
            }
            ImMessageDTO.cloneObj(source.lastMessage, target.lastMessage);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.conversationId);
        dest.writeInt(this.conversationType);
        dest.writeString(this.fromId);
        dest.writeString(this.toId);
        dest.writeInt(this.isTop);
        dest.writeInt(this.unreadCount);
        // writeParcelable records the class name before the data, and a null lastMessage is
        // written as null so the reader gets null back.
        dest.writeParcelable(this.lastMessage, flags);
    }

    public ImConversationDTO(Parcel in) {
        this.conversationId = in.readString();
        this.conversationType = in.readInt();
        this.fromId = in.readString();
        this.toId = in.readString();
        this.isTop = in.readInt();
        this.unreadCount = in.readInt();
        this.lastMessage = in.readParcelable(ImMessageDTO.class.getClassLoader());
    }

    public static final Creator<ImConversationDTO> CREATOR = new Creator<ImConversationDTO>() {
        @Override
        public ImConversationDTO createFromParcel(Parcel source) {
            return new ImConversationDTO(source);
        }

        @Override
        public ImConversationDTO[] newArray(int size) {
            return new ImConversationDTO[size];
        }
    };
}
