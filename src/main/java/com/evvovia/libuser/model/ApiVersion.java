/*
 * Holds one app update answer and lets it cross Parcel boundaries. writeToParcel and the Parcel
 * constructor handle the three fields in the same order, an int then two Strings, and CREATOR
 * hands that constructor to the platform.
 */
package com.evvovia.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The newest version of the app: 0 a suggested update, 1 a forced one, other values none.
 */
public class ApiVersion implements Parcelable {
    public int isConstraint;
    //更新说明
    public String content;
    //安装包地址
    public String downloadUrl;

    /**
     * Copies the three fields onto an existing object; the String references are shared, not
     * duplicated. Both arguments must be non-null.
     */
    public static void cloneObj(ApiVersion from, ApiVersion to) {
        to.isConstraint = from.isConstraint;
        to.content = from.content;
        to.downloadUrl = from.downloadUrl;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int param) {
        // This order must match the Parcel constructor. If they differ, the int is read from the
        // wrong position and the strings shift.
        parcel.writeInt(isConstraint);
        parcel.writeString(content);
        parcel.writeString(downloadUrl);
    }

    public static final Parcelable.Creator<ApiVersion> CREATOR = new Parcelable.Creator<ApiVersion>() {
        @Override
        public ApiVersion createFromParcel(Parcel parcel) {
            return new ApiVersion(parcel);
        }

        @Override
        public ApiVersion[] newArray(int size) {
            return new ApiVersion[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    public ApiVersion(Parcel parcel) {
        isConstraint = parcel.readInt();
        content = parcel.readString();
        downloadUrl = parcel.readString();
    }

    public ApiVersion() {
        super();
    }
}
