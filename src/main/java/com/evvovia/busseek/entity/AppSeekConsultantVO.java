package com.evvovia.busseek.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's application as a seek consultant; approvalStatus 1 is approved.
 */
public class AppSeekConsultantVO implements Parcelable {
    public int approvalStatus;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int param) {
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
