/*
 * Holds the review status of a consultant application. It can cross Android components as a Parcel
 * of one int, or be copied into another instance.
 */
package com.evvovia.busseek.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's application to be a seek consultant: approvalStatus 0 under review, 1 approved,
 * 2 refused.
 */
public class AppSeekConsultantVO implements Parcelable {
    public int approvalStatus;

    /**
     * Copies into an existing object; both must be non-null, since the field is read and written
     * directly.
     */
    public static void cloneObj(AppSeekConsultantVO from, AppSeekConsultantVO to) {
        to.approvalStatus = from.approvalStatus;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * One int is written here and one int is read back in AppSeekConsultantVO(Parcel), so a field
     * added later needs both sides.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(approvalStatus);
    }

    public static final Parcelable.Creator<AppSeekConsultantVO> CREATOR = new Parcelable.Creator<AppSeekConsultantVO>() {
        @Override
        public AppSeekConsultantVO createFromParcel(Parcel parcel) {
            return new AppSeekConsultantVO(parcel);
        }

        @Override
        public AppSeekConsultantVO[] newArray(int size) {
            return new AppSeekConsultantVO[size];
        }
    };

    public AppSeekConsultantVO(Parcel parcel) {
        approvalStatus = parcel.readInt();
    }

    public AppSeekConsultantVO() {
        super();
    }
}
