/*
 * Pairs a message header with the packet text and carries both through an Android Parcel, writing
 * the header as a nested Parcelable before the string.
 */
package com.quaviren.imsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessagePackBean implements Parcelable {

    public MessageHeaderBean messageHeader;
    public String messagePack;

    public MessagePackBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.messageHeader, flags);
        dest.writeString(this.messagePack);
    }

    protected MessagePackBean(Parcel in) {
        // The header's class loader lets readParcelable find MessageHeaderBean's CREATOR. A null
        // header written by writeParcelable comes back as null.
        this.messageHeader = in.readParcelable(MessageHeaderBean.class.getClassLoader());
        this.messagePack = in.readString();
    }

    public static final Creator<MessagePackBean> CREATOR = new Creator<MessagePackBean>() {
        @Override
        public MessagePackBean createFromParcel(Parcel source) {
            return new MessagePackBean(source);
        }

        @Override
        public MessagePackBean[] newArray(int size) {
            return new MessagePackBean[size];
        }
    };
}
