package com.evvovia.buscommon.modeldo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price step of a 1v1 call price list. No caller reads a member of it yet, so it carries no fields.
 */
public class StarPriceDO implements Parcelable {

    public static void cloneObj(StarPriceDO from, StarPriceDO to) {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int param) {
    }

    public static final Parcelable.Creator<StarPriceDO> CREATOR = new Parcelable.Creator<StarPriceDO>() {
        @Override
        public StarPriceDO createFromParcel(Parcel parcel) {
            return new StarPriceDO(parcel);
        }

        @Override
        public StarPriceDO[] newArray(int size) {
            return new StarPriceDO[size];
        }
    };

    public StarPriceDO(Parcel parcel) {
    }

    public StarPriceDO() {
        super();
    }
}
