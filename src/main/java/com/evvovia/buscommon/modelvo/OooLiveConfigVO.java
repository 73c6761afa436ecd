/*
 * Holds the display switches and id of one live configuration, and carries them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the same six fields
 * in the same order. cloneObj copies those fields into an object that already exists.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class OooLiveConfigVO implements Parcelable {

    public OooLiveConfigVO(){

    }

    /**
     * Copies all six fields from obj into newObj, and both must be non-null. A field added to the
     * class has to be added here, in writeToParcel and in the Parcel constructor.
     */
    public static void cloneObj(OooLiveConfigVO obj,OooLiveConfigVO newObj){
        newObj.isComment = obj.isComment;
        newObj.takeAnchorContact = obj.takeAnchorContact;
        newObj.chatRoomAnchorContact = obj.chatRoomAnchorContact;
        newObj.homePageSwitch = obj.homePageSwitch;
        newObj.id = obj.id;
        newObj.homeAnchorContact = obj.homeAnchorContact;
    }

    //客户主播身份联系方式  0不展示 1展示
    public int isComment ;
    //抢单联系方式  0不展示 1展示
    public int takeAnchorContact ;
    //音视聊天室联系方式 0不展示 1展示
    public int chatRoomAnchorContact ;
    //主播首页开关(0为关,1位开)
    public int homePageSwitch ;
    //id
    public long id ;

    //音视首页联系方式  0不展示 1展示
    public int homeAnchorContact ;





    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Order is int, int, int, int, long, int. The Parcel constructor reads in exactly this
        // order, so reordering either side shifts every later value.
        dest.writeInt(isComment);
        dest.writeInt(takeAnchorContact);
        dest.writeInt(chatRoomAnchorContact);
        dest.writeInt(homePageSwitch);
        dest.writeLong(id);
        dest.writeInt(homeAnchorContact);
    }


    public OooLiveConfigVO(Parcel in) {

        isComment = in.readInt();
        takeAnchorContact = in.readInt();
        chatRoomAnchorContact = in.readInt();
        homePageSwitch = in.readInt();
        id = in.readLong();
        homeAnchorContact = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<OooLiveConfigVO> CREATOR = new Creator<OooLiveConfigVO>() {
        @Override
        public OooLiveConfigVO createFromParcel(Parcel in) {
            return new OooLiveConfigVO(in);
        }

        @Override
        public OooLiveConfigVO[] newArray(int size) {
            return new OooLiveConfigVO[size];
        }
    };
}
