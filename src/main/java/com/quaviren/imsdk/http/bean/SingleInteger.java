/*
 * Parcelable wrapper around one int, used as the payload for the unread-count and login-status
 * replies.
 */
package com.quaviren.imsdk.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SingleInteger implements Parcelable {

    public int value;

    /**
     * Copies the value into an existing instance; a null src or dst throws NullPointerException.
     */
    public static void cloneObj(SingleInteger src, SingleInteger dst) {
        dst.value = src.value;
    }

    /* 以下是序列化\反序列化代码 */

    public static final Creator<SingleInteger> CREATOR = new Creator<SingleInteger>() {
        @Override
        public SingleInteger createFromParcel(Parcel parcel) {
            return new SingleInteger(parcel);
        }

        @Override
        public SingleInteger[] newArray(int i) {
            return new SingleInteger[i];
        }
    };

    public SingleInteger() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor must read in the same order as this writes, and here that is one
        // int on each side.
        parcel.writeInt(value);
    }

    public SingleInteger (Parcel in) {
        value = in.readInt();
    }

}
