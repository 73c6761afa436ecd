/*
 * Holds one message's key, time, type, content, read flag and custom data, and copies it into
 * another instance or through an Android Parcel. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them. Reordering or adding a field on one side only shifts every
 * later read.
 */
package com.quaviren.imsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImMessageDTO implements Parcelable {

    public String messageKey;
    public long timestamp;
    public int elemType;
    public String content;
    public int readFlag;
    public String customData;

    public ImMessageDTO() {

    }

    /**
     * Plain field copy with no null checks, so both arguments must be non-null or a
     * NullPointerException is thrown.
     */
    public static void cloneObj(ImMessageDTO source, ImMessageDTO target) {
        target.messageKey = source.messageKey;
        target.timestamp = source.timestamp;
        target.elemType = source.elemType;
        target.content = source.content;
        target.readFlag = source.readFlag;
        target.customData = source.customData;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageKey);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.elemType);
        dest.writeString(this.content);
        dest.writeInt(this.readFlag);
        dest.writeString(this.customData);
    }

    public ImMessageDTO(Parcel in) {
        this.messageKey = in.readString();
        this.timestamp = in.readLong();
        this.elemType = in.readInt();
        this.content = in.readString();
        this.readFlag = in.readInt();
        this.customData = in.readString();
    }

    public static final Creator<ImMessageDTO> CREATOR = new Creator<ImMessageDTO>() {
        @Override
        public ImMessageDTO createFromParcel(Parcel source) {
            return new ImMessageDTO(source);
        }

        @Override
        public ImMessageDTO[] newArray(int size) {
            return new ImMessageDTO[size];
        }
    };
}
