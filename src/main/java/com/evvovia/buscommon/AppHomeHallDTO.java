/*
 * Holds one home-hall listing entry as public mutable fields and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep exactly the same
 * field order and types, because a Parcel is read back by position, with no field names. CREATOR
 * is what Android calls to rebuild single instances and arrays from a Parcel. cloneObj copies the
 * fields one by one onto an instance the caller already holds.
 */
package com.evvovia.buscommon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Fields named like flags, such as isLive, isPrivate and isPay, are ints rather than booleans, so
 * callers compare them against numbers.
 */
public class AppHomeHallDTO implements Parcelable {

    public int isRecommend;
    public int anchorGrade;
    /**
     * 在线状态
     */
    public int onlineStatus;
    public int dspPay;
    /**
     * 免费时间
     */
    public int freeWatchTime;
    public long twoClassifyId;
    public int userSetOnlineStatus;
    public long roomId;
    public int likeNum;
    public int roomStatus;
    /**
     * 是否正在直播
     */
    public int isLive;
    /**
     * 用户等级
     */
    public int ul;
    public long id;
    /**
     * 纬度
     */
    public double lat;
    /**
     * 直播状态
     */
    public int liveStatus;
    public int nums;
    /**
     * 房间类型
     */
    public int roomType;
    public String typeVal;
    /**
     * tab 名称
     */
    public String tabName;
    public String headImg;
    /**
     * 经度
     */
    public double lng;
    /**
     * 直播间功能
     */
    public int liveFunction;

    /**
     * 是否允许显示定位信息
     */
    public int whetherEnablePositioningShow;

    public int sort;
    public int isChecked;

    public int commentNum;
    public long hotSortId;
    public String oooVoice;
    public int sourceType;
    public Date lastOffLineTime;
    public String position;
    /**
     * 直播封面
     */
    public String sourceCover;
    public double coin;
    /**
     * 主播等级图标
     */
    public String anchorGradeIcon;
    public String city;
    public String signature;
    public int liveType;
    public double videoCoin;
    public int isPrivate;
    public String title;
    public String typeDec;
    /**
     * 流地址
     */
    public String pull;
    public String showid;
    public double voiceCoin;
    public double fireVale;
    public int oooLiveStatus;
    public long channelId;
    public Date createDate;
    public String oooVideoImg;
    public String oooVideo;
    public int isPay;
    /**
     * 性别
     */
    public int sex;
    public String businessLogo;
    public String channelImage;
    /**
     * 今日收益
     */
    public double todayIncome;
    public long userId;
    /**
     * 贵族头像框
     */
    public String nobleAvatarFrame;
    public int sourceState;
    public int age;
    public String username;

    /**
     * Leaves every field at its Java default: 0 for numbers and null for Strings and Dates.
     */
    public AppHomeHallDTO() {
    }

    /**
     * Overwrites rdNew's fields with rd's values, so rdNew must be allocated by the caller and be
     * non-null. Strings and Dates are copied as references, so both objects share the same Date
     * instances and a change to one Date shows through both. A field added to the class must also
     * be added here, or rdNew keeps its old value for that field.
     */
    public static void cloneObj(AppHomeHallDTO rd, AppHomeHallDTO rdNew) {
        rdNew.isRecommend = rd.isRecommend;
        rdNew.anchorGrade = rd.anchorGrade;
        rdNew.onlineStatus = rd.onlineStatus;
        rdNew.dspPay = rd.dspPay;
        rdNew.freeWatchTime = rd.freeWatchTime;
        rdNew.twoClassifyId = rd.twoClassifyId;
        rdNew.userSetOnlineStatus = rd.userSetOnlineStatus;
        rdNew.roomId = rd.roomId;
        rdNew.likeNum = rd.likeNum;
        rdNew.roomStatus = rd.roomStatus;
        rdNew.isLive = rd.isLive;
        rdNew.ul = rd.ul;
        rdNew.id = rd.id;
        rdNew.lat = rd.lat;
        rdNew.liveStatus = rd.liveStatus;
        rdNew.nums = rd.nums;
        rdNew.roomType = rd.roomType;
        rdNew.typeVal = rd.typeVal;
        rdNew.tabName = rd.tabName;
        rdNew.headImg = rd.headImg;
        rdNew.lng = rd.lng;
        rdNew.liveFunction = rd.liveFunction;
        rdNew.whetherEnablePositioningShow = rd.whetherEnablePositioningShow;
        rdNew.sort = rd.sort;
        rdNew.isChecked = rd.isChecked;
        rdNew.commentNum = rd.commentNum;
        rdNew.hotSortId = rd.hotSortId;
        rdNew.oooVoice = rd.oooVoice;
        rdNew.sourceType = rd.sourceType;
        rdNew.lastOffLineTime = rd.lastOffLineTime;
        rdNew.position = rd.position;
        rdNew.sourceCover = rd.sourceCover;
        rdNew.coin = rd.coin;
        rdNew.anchorGradeIcon = rd.anchorGradeIcon;
        rdNew.city = rd.city;
        rdNew.signature = rd.signature;
        rdNew.liveType = rd.liveType;
        rdNew.videoCoin = rd.videoCoin;
        rdNew.isPrivate = rd.isPrivate;
        rdNew.title = rd.title;
        rdNew.typeDec = rd.typeDec;
        rdNew.voiceCoin = rd.voiceCoin;
        rdNew.fireVale = rd.fireVale;
        rdNew.oooLiveStatus = rd.oooLiveStatus;
        rdNew.channelId = rd.channelId;
        rdNew.createDate = rd.createDate;
        rdNew.oooVideoImg = rd.oooVideoImg;
        rdNew.oooVideo = rd.oooVideo;
        rdNew.isPay = rd.isPay;
        rdNew.sex = rd.sex;
        rdNew.businessLogo = rd.businessLogo;
        rdNew.channelImage = rd.channelImage;
        rdNew.todayIncome = rd.todayIncome;
        rdNew.userId = rd.userId;
        rdNew.nobleAvatarFrame = rd.nobleAvatarFrame;
        rdNew.pull = rd.pull;
        rdNew.showid = rd.showid;
        rdNew.sourceState = rd.sourceState;
        rdNew.age = rd.age;
        rdNew.username = rd.username;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isRecommend);
        dest.writeInt(this.anchorGrade);
        dest.writeInt(this.onlineStatus);
        dest.writeInt(this.dspPay);
        dest.writeInt(this.freeWatchTime);
        dest.writeLong(this.twoClassifyId);
        dest.writeInt(this.userSetOnlineStatus);
        dest.writeLong(this.roomId);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.roomStatus);
        dest.writeInt(this.isLive);
        dest.writeInt(this.ul);
        dest.writeLong(this.id);
        dest.writeDouble(this.lat);
        dest.writeInt(this.liveStatus);
        dest.writeInt(this.nums);
        dest.writeInt(this.roomType);
        dest.writeString(this.typeVal);
        dest.writeString(this.tabName);
        dest.writeString(this.headImg);
        dest.writeDouble(this.lng);
        dest.writeInt(this.liveFunction);
        dest.writeInt(this.whetherEnablePositioningShow);
        dest.writeInt(this.sort);
        dest.writeInt(this.isChecked);
        dest.writeInt(this.commentNum);
        dest.writeLong(this.hotSortId);
        dest.writeString(this.oooVoice);
        dest.writeInt(this.sourceType);
        // Dates are stored as epoch milliseconds and null is written as 0, so a null
        // lastOffLineTime cannot be told apart from a Date at millisecond 0 once it is read back.
        dest.writeLong(this.lastOffLineTime == null ? 0 : this.lastOffLineTime.getTime());
        dest.writeString(this.position);
        dest.writeString(this.sourceCover);
        dest.writeDouble(this.coin);
        dest.writeString(this.anchorGradeIcon);
        dest.writeString(this.city);
        dest.writeString(this.signature);
        dest.writeInt(this.liveType);
        dest.writeDouble(this.videoCoin);
        dest.writeInt(this.isPrivate);
        dest.writeString(this.title);
        dest.writeString(this.typeDec);
        dest.writeDouble(this.voiceCoin);
        dest.writeDouble(this.fireVale);
        dest.writeInt(this.oooLiveStatus);
        dest.writeLong(this.channelId);
        // createDate uses the same encoding, with null written as 0.
        dest.writeLong(this.createDate == null ? 0 : this.createDate.getTime());
        dest.writeString(this.oooVideoImg);
        dest.writeString(this.oooVideo);
        dest.writeInt(this.isPay);
        dest.writeInt(this.sex);
        dest.writeString(this.businessLogo);
        dest.writeString(this.channelImage);
        dest.writeDouble(this.todayIncome);
        dest.writeLong(this.userId);
        dest.writeString(this.nobleAvatarFrame);
        // pull and showid are written here, after nobleAvatarFrame, although they are declared
        // earlier in the class. The reader has to match this write order, not the declaration
        // order.
        dest.writeString(this.pull);
        dest.writeString(this.showid);
        dest.writeInt(this.sourceState);
        dest.writeInt(this.age);
        dest.writeString(this.username);
    }

    /**
     * Reads fields back in exactly the order and width that writeToParcel used. Reading a double
     * where an int was written, for example, would shift every read after it.
     */
    public AppHomeHallDTO(Parcel in) {
        this.isRecommend = in.readInt();
        this.anchorGrade = in.readInt();
        this.onlineStatus = in.readInt();
        this.dspPay = in.readInt();
        this.freeWatchTime = in.readInt();
        this.twoClassifyId = in.readLong();
        this.userSetOnlineStatus = in.readInt();
        this.roomId = in.readLong();
        this.likeNum = in.readInt();
        this.roomStatus = in.readInt();
        this.isLive = in.readInt();
        this.ul = in.readInt();
        this.id = in.readLong();
        this.lat = in.readDouble();
        this.liveStatus = in.readInt();
        this.nums = in.readInt();
        this.roomType = in.readInt();
        this.typeVal = in.readString();
        this.tabName = in.readString();
        this.headImg = in.readString();
        this.lng = in.readDouble();
        this.liveFunction = in.readInt();
        this.whetherEnablePositioningShow = in.readInt();
        this.sort = in.readInt();
        this.isChecked = in.readInt();
        this.commentNum = in.readInt();
        this.hotSortId = in.readLong();
        this.oooVoice = in.readString();
        this.sourceType = in.readInt();
        // Always builds a Date, so a lastOffLineTime that was null when written arrives as new
        // Date(0), not as null.
        this.lastOffLineTime = new Date(in.readLong());
        this.position = in.readString();
        this.sourceCover = in.readString();
        this.coin = in.readDouble();
        this.anchorGradeIcon = in.readString();
        this.city = in.readString();
        this.signature = in.readString();
        this.liveType = in.readInt();
        this.videoCoin = in.readDouble();
        this.isPrivate = in.readInt();
        this.title = in.readString();
        this.typeDec = in.readString();
        this.voiceCoin = in.readDouble();
        this.fireVale = in.readDouble();
        this.oooLiveStatus = in.readInt();
        this.channelId = in.readLong();
        // Same as lastOffLineTime: a createDate that was null when written comes back as new
        // Date(0).
        this.createDate = new Date( in.readLong());
        this.oooVideoImg = in.readString();
        this.oooVideo = in.readString();
        this.isPay = in.readInt();
        this.sex = in.readInt();
        this.businessLogo = in.readString();
        this.channelImage = in.readString();
        this.todayIncome = in.readDouble();
        this.userId = in.readLong();
        this.nobleAvatarFrame = in.readString();
        this.pull = in.readString();
        this.showid = in.readString();
        this.sourceState = in.readInt();
        this.age = in.readInt();
        this.username = in.readString();
    }


    /**
     * Android calls createFromParcel to rebuild an instance, and it delegates to the Parcel
     * constructor above. newArray returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<AppHomeHallDTO> CREATOR = new Parcelable.Creator<AppHomeHallDTO>() {
        @Override
        public AppHomeHallDTO createFromParcel(Parcel source) {
            return new AppHomeHallDTO(source);
        }

        @Override
        public AppHomeHallDTO[] newArray(int size) {
            return new AppHomeHallDTO[size];
        }
    };
}
