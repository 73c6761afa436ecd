package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user of the online list, and the callee the call chooser shows.
 */
public class ApiUsersLine implements Parcelable {
    public long uid;
    public String userName;
    public String avatar;
    public double voiceCoin;
    public double videoCoin;
    public int role;

    public ApiUsersLine() {
    }

    protected ApiUsersLine(Parcel in) {
        uid = in.readLong();
        userName = in.readString();
        avatar = in.readString();
        voiceCoin = in.readDouble();
        videoCoin = in.readDouble();
        role = in.readInt();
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
        dest.writeDouble(voiceCoin);
        dest.writeDouble(videoCoin);
        dest.writeInt(role);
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
