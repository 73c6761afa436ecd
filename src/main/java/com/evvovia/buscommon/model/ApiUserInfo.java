package com.evvovia.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's profile as the server sends it.
 */
public class ApiUserInfo implements Parcelable {
    //用户ID
    public long userId;
    //上级绑定状态：1 待绑定，2 已绑定
    public int isPid;
    public String username;
    //性别：0 未设置
    public int sex;
    public String birthday;
    //绑定手机号的长度，不足10位视为未绑定
    public int mobileLength;
    //头像地址
    public String avatar;
    //0 普通用户, 1 主播
    public int role;
    //贵族等级, 0 none
    public int nobleGrade;

    public static void cloneObj(ApiUserInfo from, ApiUserInfo to) {
        to.userId = from.userId;
        to.isPid = from.isPid;
        to.username = from.username;
        to.sex = from.sex;
        to.birthday = from.birthday;
        to.mobileLength = from.mobileLength;
        to.avatar = from.avatar;
        to.role = from.role;
        to.nobleGrade = from.nobleGrade;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int param) {
        parcel.writeLong(userId);
        parcel.writeInt(isPid);
        parcel.writeString(username);
        parcel.writeInt(sex);
        parcel.writeString(birthday);
        parcel.writeInt(mobileLength);
        parcel.writeString(avatar);
        parcel.writeInt(role);
        parcel.writeInt(nobleGrade);
    }

    public static final Parcelable.Creator<ApiUserInfo> CREATOR = new Parcelable.Creator<ApiUserInfo>() {
        @Override
        public ApiUserInfo createFromParcel(Parcel parcel) {
            return new ApiUserInfo(parcel);
        }

        @Override
        public ApiUserInfo[] newArray(int size) {
            return new ApiUserInfo[size];
        }
    };

    public ApiUserInfo(Parcel parcel) {
        userId = parcel.readLong();
        isPid = parcel.readInt();
        username = parcel.readString();
        sex = parcel.readInt();
        birthday = parcel.readString();
        mobileLength = parcel.readInt();
        avatar = parcel.readString();
        role = parcel.readInt();
        nobleGrade = parcel.readInt();
    }

    public ApiUserInfo() {
        super();
    }
}
