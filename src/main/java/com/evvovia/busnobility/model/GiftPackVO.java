/*
 * Describes one gift of a gift pack and makes it Parcelable, so it can travel in Intents and
 * Bundles; cloneObj copies it field by field.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One gift of a recharge tier's gift pack.
 */
public class GiftPackVO implements Parcelable {
    //礼包动作：礼物、座驾等
    public String action;
    //数量或天数
    public int typeVal;
    //图标地址
    public String gifticon;
    //名称
    public String name;

    public static void cloneObj(GiftPackVO from, GiftPackVO to) {
        to.action = from.action;
        to.typeVal = from.typeVal;
        to.gifticon = from.gifticon;
        to.name = from.name;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes action, typeVal, gifticon and name in that order, and the Parcel constructor reads
     * them back in the same order. Any new field must go in the same place in both.
     */
    public void writeToParcel(Parcel parcel, int param) {
        parcel.writeString(action);
        parcel.writeInt(typeVal);
        parcel.writeString(gifticon);
        parcel.writeString(name);
    }

    /**
     * Android uses CREATOR to rebuild a GiftPackVO from a Parcel and to make typed arrays of it.
     */
    public static final Parcelable.Creator<GiftPackVO> CREATOR = new Parcelable.Creator<GiftPackVO>() {
        @Override
        public GiftPackVO createFromParcel(Parcel parcel) {
            return new GiftPackVO(parcel);
        }

        @Override
        public GiftPackVO[] newArray(int size) {
            return new GiftPackVO[size];
        }
    };

    public GiftPackVO(Parcel parcel) {
        action = parcel.readString();
        typeVal = parcel.readInt();
        gifticon = parcel.readString();
        name = parcel.readString();
    }

    public GiftPackVO() {
        super();
    }
}
