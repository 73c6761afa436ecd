/*
 * Carries the sender and receiver ids, body, time, key, sequence number, type and custom data of
 * one message through an Android Parcel. writeToParcel and the protected Parcel constructor must
 * list the nine fields in the same order and with matching read and write types, because a Parcel
 * stores no field names.
 */
package com.quaviren.imsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageContentBean implements Parcelable {

    public String fromId;
    public String toId;
    public String messageBody;
    public long messageTime;
    public String extra;
    public String messageKey;
    public long messageSequence;
    public int elemType;
    public String customData;

    public MessageContentBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromId);
        dest.writeString(this.toId);
        dest.writeString(this.messageBody);
        // The time and the sequence number are longs and need writeLong and readLong on both
        // sides. Using writeInt for either would misalign every field after it.
        dest.writeLong(this.messageTime);
        dest.writeString(this.extra);
        dest.writeString(this.messageKey);
        dest.writeLong(this.messageSequence);
        dest.writeInt(this.elemType);
        dest.writeString(this.customData);
    }

    /**
     * Protected, so code outside the package and its subclasses gets instances from CREATOR rather
     * than from this constructor.
     */
    protected MessageContentBean(Parcel in) {
        this.fromId = in.readString();
        this.toId = in.readString();
        this.messageBody = in.readString();
        this.messageTime = in.readLong();
        this.extra = in.readString();
        this.messageKey = in.readString();
        this.messageSequence = in.readLong();
        this.elemType = in.readInt();
        this.customData = in.readString();
    }

    public static final Creator<MessageContentBean> CREATOR = new Creator<MessageContentBean>() {
        @Override
        public MessageContentBean createFromParcel(Parcel source) {
            return new MessageContentBean(source);
        }

        @Override
        public MessageContentBean[] newArray(int size) {
            return new MessageContentBean[size];
        }
    };
}
