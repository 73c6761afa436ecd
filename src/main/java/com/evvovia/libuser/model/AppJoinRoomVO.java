/*
 * Holds a room the user joins, along with its anchor's profile, and can pass through a Parcel.
 * writeToParcel and the Parcel constructor walk the ten fields in one fixed order, and cloneObj
 * copies the same ten fields between two existing objects.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live room the user joins, with its anchor's profile.
 */
public class AppJoinRoomVO implements Parcelable {
    public long roomId;
    public int liveType;
    public long anchorId;
    public String anchorName;
    public String anchorAvatar;
    public String anchorNobleAvatarFrame;
    public String anchorWealthGradeImg;
    public String anchorNobleGradeImg;
    public int anchorSex;
    public int anchorAge;

    /**
     * Overwrites all ten fields of to with those of from. Strings are shared by reference, and
     * neither argument may be null.
     */
    public static void cloneObj(AppJoinRoomVO from, AppJoinRoomVO to) {
        to.roomId = from.roomId;
        to.liveType = from.liveType;
        to.anchorId = from.anchorId;
        to.anchorName = from.anchorName;
        to.anchorAvatar = from.anchorAvatar;
        to.anchorNobleAvatarFrame = from.anchorNobleAvatarFrame;
        to.anchorWealthGradeImg = from.anchorWealthGradeImg;
        to.anchorNobleGradeImg = from.anchorNobleGradeImg;
        to.anchorSex = from.anchorSex;
        to.anchorAge = from.anchorAge;
    }

    /**
     * 0 because the object holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int param) {
        // The write order is long, int, long, five Strings, then two ints. Reordering either side
        // without the other misreads the stream, for example by reading half of roomId as
        // liveType.
        parcel.writeLong(roomId);
        parcel.writeInt(liveType);
        parcel.writeLong(anchorId);
        parcel.writeString(anchorName);
        parcel.writeString(anchorAvatar);
        parcel.writeString(anchorNobleAvatarFrame);
        parcel.writeString(anchorWealthGradeImg);
        parcel.writeString(anchorNobleGradeImg);
        parcel.writeInt(anchorSex);
        parcel.writeInt(anchorAge);
    }

    public static final Parcelable.Creator<AppJoinRoomVO> CREATOR = new Parcelable.Creator<AppJoinRoomVO>() {
        @Override
        public AppJoinRoomVO createFromParcel(Parcel parcel) {
            return new AppJoinRoomVO(parcel);
        }

        @Override
        public AppJoinRoomVO[] newArray(int size) {
            return new AppJoinRoomVO[size];
        }
    };

    /**
     * Reads in the same order writeToParcel wrote, so the two methods must change together.
     */
    public AppJoinRoomVO(Parcel parcel) {
        roomId = parcel.readLong();
        liveType = parcel.readInt();
        anchorId = parcel.readLong();
        anchorName = parcel.readString();
        anchorAvatar = parcel.readString();
        anchorNobleAvatarFrame = parcel.readString();
        anchorWealthGradeImg = parcel.readString();
        anchorNobleGradeImg = parcel.readString();
        anchorSex = parcel.readInt();
        anchorAge = parcel.readInt();
    }

    public AppJoinRoomVO() {
        super();
    }
}
