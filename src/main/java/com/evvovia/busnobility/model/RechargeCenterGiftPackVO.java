package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One gift of a recharge rule's gift pack. No caller reads a member of it yet, so it carries no fields.
 */
public class RechargeCenterGiftPackVO implements Parcelable {

    public static void cloneObj(RechargeCenterGiftPackVO from, RechargeCenterGiftPackVO to) {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int param) {
    }

    public static final Parcelable.Creator<RechargeCenterGiftPackVO> CREATOR = new Parcelable.Creator<RechargeCenterGiftPackVO>() {
        @Override
        public RechargeCenterGiftPackVO createFromParcel(Parcel parcel) {
            return new RechargeCenterGiftPackVO(parcel);
        }

        @Override
        public RechargeCenterGiftPackVO[] newArray(int size) {
            return new RechargeCenterGiftPackVO[size];
        }
    };

    public RechargeCenterGiftPackVO(Parcel parcel) {
    }

    public RechargeCenterGiftPackVO() {
        super();
    }
}
