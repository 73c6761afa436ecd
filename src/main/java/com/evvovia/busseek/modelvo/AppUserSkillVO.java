/*
 * Describes one offered skill and moves it between Android components through a Parcel, written
 * and read field by field in one fixed order.
 */
package com.evvovia.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A skill a user offers for appointments, with its price per unit.
 */
public class AppUserSkillVO implements Parcelable {
    public long id;
    public String skillName;
    public int price;
    public String unit;

    public AppUserSkillVO() {
    }

    /**
     * Reads in the same order that writeToParcel writes: long id, skillName, int price, unit.
     * readString gives back null for a string written as null.
     */
    protected AppUserSkillVO(Parcel in) {
        id = in.readLong();
        skillName = in.readString();
        price = in.readInt();
        unit = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(skillName);
        dest.writeInt(price);
        dest.writeString(unit);
    }

    /**
     * Parcelable needs this CREATOR; it can reach the protected Parcel constructor because it sits
     * inside the class.
     */
    public static final Creator<AppUserSkillVO> CREATOR = new Creator<AppUserSkillVO>() {
        @Override
        public AppUserSkillVO createFromParcel(Parcel in) {
            return new AppUserSkillVO(in);
        }

        @Override
        public AppUserSkillVO[] newArray(int size) {
            return new AppUserSkillVO[size];
        }
    };
}
