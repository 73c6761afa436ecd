/*
 * Holds a user's profile and carries it between components as a Parcelable. cloneObj,
 * writeToParcel and the Parcel constructor each touch every field in the same order, so what one
 * side writes the other side reads back whole. Adding a field means adding it at the same position
 * in all three. A field left out of cloneObj keeps the target's old value.
 */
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
    //语音通话单价
    public double voiceCoin;
    //视频通话单价
    public double videoCoin;
    //0 普通用户, 1 主播
    public int role;
    //所在直播间，0 为不在直播
    public long roomId;
    public int liveType;
    public String nobleAvatarFrame;
    public String nobleGradeImg;
    public String signature;
    public int age;
    public int height;
    public int weight;
    public String emotionalState;
    public String city;
    public String education;
    public String vocation;
    public String constellation;
    public String annualIncome;
    public String school;
    public String hometown;
    public String livingConditions;
    public String buyHomeFlag;
    public String buyCarFlag;
    //靓号
    public String goodnum;
    //三围，如 86,60,88
    public String sanwei;
    //贵族等级, 0 none
    public int nobleGrade;

    /**
     * Overwrites every field of to with the value from from. Strings are shared references, which
     * is harmless because Java strings are immutable. Neither argument may be null, or the first
     * assignment throws NullPointerException.
     */
    public static void cloneObj(ApiUserInfo from, ApiUserInfo to) {
        to.userId = from.userId;
        to.isPid = from.isPid;
        to.username = from.username;
        to.sex = from.sex;
        to.birthday = from.birthday;
        to.mobileLength = from.mobileLength;
        to.avatar = from.avatar;
        to.voiceCoin = from.voiceCoin;
        to.videoCoin = from.videoCoin;
        to.role = from.role;
        to.roomId = from.roomId;
        to.liveType = from.liveType;
        to.nobleAvatarFrame = from.nobleAvatarFrame;
        to.nobleGradeImg = from.nobleGradeImg;
        to.signature = from.signature;
        to.age = from.age;
        to.height = from.height;
        to.weight = from.weight;
        to.emotionalState = from.emotionalState;
        to.city = from.city;
        to.education = from.education;
        to.vocation = from.vocation;
        to.constellation = from.constellation;
        to.annualIncome = from.annualIncome;
        to.school = from.school;
        to.hometown = from.hometown;
        to.livingConditions = from.livingConditions;
        to.buyHomeFlag = from.buyHomeFlag;
        to.buyCarFlag = from.buyCarFlag;
        to.goodnum = from.goodnum;
        to.sanwei = from.sanwei;
        to.nobleGrade = from.nobleGrade;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Values go out in a fixed sequence that the Parcel constructor
     * must mirror exactly, because a Parcel keeps no field names. Reading the long userId and then
     * the int isPid only works if they were written in that order.
     */
    public void writeToParcel(Parcel parcel, int param) {
        parcel.writeLong(userId);
        parcel.writeInt(isPid);
        parcel.writeString(username);
        parcel.writeInt(sex);
        parcel.writeString(birthday);
        parcel.writeInt(mobileLength);
        parcel.writeString(avatar);
        // voiceCoin and videoCoin are written as doubles, so a price such as 1.5 survives the
        // round trip unchanged.
        parcel.writeDouble(voiceCoin);
        parcel.writeDouble(videoCoin);
        parcel.writeInt(role);
        parcel.writeLong(roomId);
        parcel.writeInt(liveType);
        parcel.writeString(nobleAvatarFrame);
        parcel.writeString(nobleGradeImg);
        parcel.writeString(signature);
        parcel.writeInt(age);
        parcel.writeInt(height);
        parcel.writeInt(weight);
        parcel.writeString(emotionalState);
        parcel.writeString(city);
        parcel.writeString(education);
        parcel.writeString(vocation);
        parcel.writeString(constellation);
        parcel.writeString(annualIncome);
        parcel.writeString(school);
        parcel.writeString(hometown);
        parcel.writeString(livingConditions);
        parcel.writeString(buyHomeFlag);
        parcel.writeString(buyCarFlag);
        parcel.writeString(goodnum);
        parcel.writeString(sanwei);
        parcel.writeInt(nobleGrade);
    }

    /**
     * Android calls CREATOR to rebuild an ApiUserInfo from a Parcel, and to allocate typed arrays
     * when a list of them is read back.
     */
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

    /**
     * Reads each value with the same typed call and at the same position as writeToParcel.
     * Swapping two reads, say sex and birthday, would misread the stream and shift every later
     * field.
     */
    public ApiUserInfo(Parcel parcel) {
        userId = parcel.readLong();
        isPid = parcel.readInt();
        username = parcel.readString();
        sex = parcel.readInt();
        birthday = parcel.readString();
        mobileLength = parcel.readInt();
        avatar = parcel.readString();
        voiceCoin = parcel.readDouble();
        videoCoin = parcel.readDouble();
        role = parcel.readInt();
        roomId = parcel.readLong();
        liveType = parcel.readInt();
        nobleAvatarFrame = parcel.readString();
        nobleGradeImg = parcel.readString();
        signature = parcel.readString();
        age = parcel.readInt();
        height = parcel.readInt();
        weight = parcel.readInt();
        emotionalState = parcel.readString();
        city = parcel.readString();
        education = parcel.readString();
        vocation = parcel.readString();
        constellation = parcel.readString();
        annualIncome = parcel.readString();
        school = parcel.readString();
        hometown = parcel.readString();
        livingConditions = parcel.readString();
        buyHomeFlag = parcel.readString();
        buyCarFlag = parcel.readString();
        goodnum = parcel.readString();
        sanwei = parcel.readString();
        nobleGrade = parcel.readInt();
    }

    /**
     * Builds an empty profile with numbers at 0 and strings null, ready to be filled by cloneObj
     * or by direct field writes.
     */
    public ApiUserInfo() {
        super();
    }
}
