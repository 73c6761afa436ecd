/*
 * Holds the header values of a message packet, seven ints followed by two strings, and flattens
 * them into an Android Parcel. The protected Parcel constructor reads them back in the same order
 * writeToParcel writes them. MessagePackBean rebuilds its embedded header through this class's
 * CREATOR.
 */
package com.quaviren.imsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageHeaderBean implements Parcelable {

    public int command;
    public int version;
    public int clientType;
    public int appId;
    public int messageType;
    public int imeiLength;
    public int length;
    public String imei;
    public String userId;

    public MessageHeaderBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.command);
        dest.writeInt(this.version);
        dest.writeInt(this.clientType);
        dest.writeInt(this.appId);
        dest.writeInt(this.messageType);
        dest.writeInt(this.imeiLength);
        // The ints go first and the strings last. The constructor follows the same layout, so any
        // new field must take the same position on both sides.
        dest.writeInt(this.length);
        dest.writeString(this.imei);
        dest.writeString(this.userId);
    }

    protected MessageHeaderBean(Parcel in) {
        this.command = in.readInt();
        this.version = in.readInt();
        this.clientType = in.readInt();
        this.appId = in.readInt();
        this.messageType = in.readInt();
        this.imeiLength = in.readInt();
        this.length = in.readInt();
        this.imei = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<MessageHeaderBean> CREATOR = new Creator<MessageHeaderBean>() {
        @Override
        public MessageHeaderBean createFromParcel(Parcel source) {
            return new MessageHeaderBean(source);
        }

        @Override
        public MessageHeaderBean[] newArray(int size) {
            return new MessageHeaderBean[size];
        }
    };
}
