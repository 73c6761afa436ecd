/*
 * Carries the key and time of a sent message and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the key, then the time, and the Parcel constructor reads them
 * back in that same order, so any new field must be added to both in the same position.
 */
package com.quaviren.imsdk.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发送消息响应
 */
public class SendMessageResp implements Parcelable {
    public String messageKey; // 消息KEY
    public long messageTime;  // 消息时间
    public SendMessageResp() {
    }
    /**
     * Copies both fields from source into dest; neither argument may be null.
     */
    public static void cloneObj(SendMessageResp source, SendMessageResp dest) {
        dest.messageKey = source.messageKey;
        dest.messageTime = source.messageTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageKey);
        dest.writeLong(this.messageTime);
    }

    public SendMessageResp(Parcel in) {
        this.messageKey = in.readString();
        this.messageTime = in.readLong();
    }

    /**
     * Android uses this to rebuild objects and arrays during unparceling; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SendMessageResp> CREATOR = new Parcelable.Creator<SendMessageResp>() {
        @Override
        public SendMessageResp createFromParcel(Parcel source) {
            return new SendMessageResp(source);
        }

        @Override
        public SendMessageResp[] newArray(int size) {
            return new SendMessageResp[size];
        }
    };
}
