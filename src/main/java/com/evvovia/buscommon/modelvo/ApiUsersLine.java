/*
 * Holds one member shown in user lists and carries it across components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same thirteen fields in the same order.
 * CREATOR links the two, so Android can rebuild the object on the receiving side.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member in the online and nearby lists, and the callee the call chooser shows.
 */
public class ApiUsersLine implements Parcelable {
    public long uid;
    public String userName;
    public String avatar;
    public String signature;
    //职业
    public String vocation;
    //形象照, comma-separated addresses
    public String portrait;
    public int age;
    //身高 cm, 0 when unset
    public int height;
    //1 真人认证
    public int role;
    //0 shows the distance
    public int whetherEnablePositioningShow;
    //km
    public double distance;
    //语音、视频通话每分钟的价格
    public double voiceCoin;
    public double videoCoin;

    /**
     * Leaves numbers at 0 and strings null, so height reads as unset until it is filled.
     */
    public ApiUsersLine() {
    }

    /**
     * Protected, so code outside the package and its subclasses builds instances from a Parcel
     * through CREATOR. Reads must keep writeToParcel's order: distance, voiceCoin and videoCoin
     * are three doubles in a row, so swapping two of them would quietly exchange their values with
     * no error.
     */
    protected ApiUsersLine(Parcel in) {
        uid = in.readLong();
        userName = in.readString();
        avatar = in.readString();
        signature = in.readString();
        vocation = in.readString();
        portrait = in.readString();
        age = in.readInt();
        height = in.readInt();
        role = in.readInt();
        whetherEnablePositioningShow = in.readInt();
        distance = in.readDouble();
        voiceCoin = in.readDouble();
        videoCoin = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeString(signature);
        dest.writeString(vocation);
        dest.writeString(portrait);
        dest.writeInt(age);
        dest.writeInt(height);
        dest.writeInt(role);
        dest.writeInt(whetherEnablePositioningShow);
        dest.writeDouble(distance);
        dest.writeDouble(voiceCoin);
        dest.writeDouble(videoCoin);
    }

    public static final Creator<ApiUsersLine> CREATOR = new Creator<ApiUsersLine>() {
        @Override
        public ApiUsersLine createFromParcel(Parcel in) {
            return new ApiUsersLine(in);
        }

        @Override
        public ApiUsersLine[] newArray(int size) {
            return new ApiUsersLine[size];
        }
    };
}
