/*
 * Carries one caller-defined share menu entry through a Bundle so that ShareDialog can rebuild it
 * from its arguments. The three fields are written and read in the same order: long, int, then
 * String.
 */
package com.evvovia.mob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of the share dialog's own menu: the id its listener receives, icon and title.
 */
public class ShareDialogBean implements Parcelable {
    public long id;
    public int iconRes;
    public String title;

    public ShareDialogBean() {
    }

    /**
     * The reads must match writeToParcel's order, or the fields would be filled from the wrong
     * bytes.
     */
    protected ShareDialogBean(Parcel in) {
        id = in.readLong();
        iconRes = in.readInt();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(iconRes);
        dest.writeString(title);
    }

    /**
     * getParcelableArrayList in ShareDialog rebuilds entries through this creator.
     */
    public static final Creator<ShareDialogBean> CREATOR = new Creator<ShareDialogBean>() {
        @Override
        public ShareDialogBean createFromParcel(Parcel in) {
            return new ShareDialogBean(in);
        }

        @Override
        public ShareDialogBean[] newArray(int size) {
            return new ShareDialogBean[size];
        }
    };
}
