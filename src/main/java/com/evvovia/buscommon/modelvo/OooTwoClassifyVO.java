/*
 * Holds one second-level category with its name, enable flag, parent category id and timestamps,
 * and passes it between Android components as a Parcelable. The write and read sides must keep the
 * same field order.
 */
package com.evvovia.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class OooTwoClassifyVO implements Parcelable {

    public OooTwoClassifyVO(){

    }

    /**
     * Date fields are assigned by reference, so afterwards both objects share the same mutable
     * Date instances.
     */
    public static void cloneObj(OooTwoClassifyVO obj,OooTwoClassifyVO newObj){
        newObj.upTime = obj.upTime;
        newObj.addTime = obj.addTime;
        newObj.oooTowTypeName = obj.oooTowTypeName;
        newObj.id = obj.id;
        newObj.isEnable = obj.isEnable;
        newObj.oneClassifyId = obj.oneClassifyId;
    }

    //修改时间
    public Date upTime ;
    //添加时间
    public Date addTime ;
    //二级分类名称
    public String oooTowTypeName ;
    //id
    public long id ;
    //是否启用（0否1是）
    public int isEnable ;
    //一级分类id
    public long oneClassifyId ;





    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Dates travel as epoch milliseconds. A null date is written as 0 and comes back from the
        // Parcel constructor as new Date(0), the epoch start, rather than null.
        dest.writeLong(upTime == null ? 0 : upTime.getTime());
        dest.writeLong(addTime == null ? 0 : addTime.getTime());
        dest.writeString(oooTowTypeName);
        dest.writeLong(id);
        dest.writeInt(isEnable);
        dest.writeLong(oneClassifyId);
    }


    /**
     * Reads long, long, string, long, int, long, mirroring the order in writeToParcel.
     */
    public OooTwoClassifyVO(Parcel in) {
        upTime = new Date(in.readLong());
        addTime = new Date(in.readLong());
        oooTowTypeName = in.readString();
        id = in.readLong();
        isEnable = in.readInt();
        oneClassifyId = in.readLong();
    }

    public static final Creator<OooTwoClassifyVO> CREATOR = new Creator<OooTwoClassifyVO>() {
        @Override
        public OooTwoClassifyVO createFromParcel(Parcel in) {
            return new OooTwoClassifyVO(in);
        }

        @Override
        public OooTwoClassifyVO[] newArray(int size) {
            return new OooTwoClassifyVO[size];
        }
    };
}
