/*
 * Carries a placed call invite between Android components by writing its three fields to a Parcel
 * and reading them back in the same order.
 */
package com.evvovia.busooolive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A call invite the server placed: its room, the invited user and the call type (1 video).
 */
public class OOOInviteRet implements Parcelable {
    public long roomId;
    public long userId;
    public int callType;

    public int describeContents() {
        return 0;
    }

    /**
     * The write order roomId, userId, callType must match the reads in OOOInviteRet(Parcel).
     * Swapping the two longs would silently swap the room id and the user id.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(roomId);
        parcel.writeLong(userId);
        parcel.writeInt(callType);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single instances and arrays.
     */
    public static final Parcelable.Creator<OOOInviteRet> CREATOR = new Parcelable.Creator<OOOInviteRet>() {
        @Override
        public OOOInviteRet createFromParcel(Parcel parcel) {
            return new OOOInviteRet(parcel);
        }

        @Override
        public OOOInviteRet[] newArray(int size) {
            return new OOOInviteRet[size];
        }
    };

    public OOOInviteRet(Parcel parcel) {
        roomId = parcel.readLong();
        userId = parcel.readLong();
        callType = parcel.readInt();
    }

    public OOOInviteRet() {
        super();
    }
}
