/*
 * Carries the pricing and media of a paid one-to-one call and moves it between objects and Android
 * Parcels. cloneObj makes an independent copy whose two StarPriceDO lists are rebuilt element by
 * element. writeToParcel and the Parcel constructor must keep the same field order, since a Parcel
 * has no field names and each read takes the next value written.
 */
package com.evvovia.busooolive.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvovia.buscommon.modeldo.StarPriceDO;

import java.util.ArrayList;
import java.util.List;

public class PayCallOneVsOneVO implements Parcelable {

    public String voice;
    public List<StarPriceDO> videoPriceList;
    public double videoCoin;
    public String videoImg;
    public double voiceCoin;
    public List<StarPriceDO> voicePriceList;
    public long id;
    public String video;
    public String poster;
    public long userId;
    public long voiceTime;
    public int liveState;

    /**
     * Copies every field from entityFrom into an existing entityTo; strings and numbers are
     * assigned, while each price list gets new StarPriceDO objects, so editing a copied price
     * leaves the source unchanged.
     */
    public static void cloneObj(PayCallOneVsOneVO entityFrom, PayCallOneVsOneVO entityTo) {
        entityTo.voice = entityFrom.voice;

        // A null source list stays null in the target instead of becoming an empty list.
        if (entityFrom.videoPriceList == null) {
            entityTo.videoPriceList = null;
        } else {
            entityTo.videoPriceList = new ArrayList<StarPriceDO>();
            for (int i = 0; i < entityFrom.videoPriceList.size(); i++) {
                StarPriceDO price = new StarPriceDO();
                StarPriceDO.cloneObj(entityFrom.videoPriceList.get(i), price);
                entityTo.videoPriceList.add(price);
            }
        }
        entityTo.videoCoin = entityFrom.videoCoin;
        entityTo.videoImg = entityFrom.videoImg;
        entityTo.voiceCoin = entityFrom.voiceCoin;

        if (entityFrom.voicePriceList == null) {
            entityTo.voicePriceList = null;
        } else {
            entityTo.voicePriceList = new ArrayList<StarPriceDO>();
            for (int i = 0; i < entityFrom.voicePriceList.size(); i++) {
                StarPriceDO price = new StarPriceDO();
                StarPriceDO.cloneObj(entityFrom.voicePriceList.get(i), price);
                entityTo.voicePriceList.add(price);
            }
        }
        entityTo.id = entityFrom.id;
        entityTo.video = entityFrom.video;
        entityTo.poster = entityFrom.poster;
        entityTo.userId = entityFrom.userId;
        entityTo.voiceTime = entityFrom.voiceTime;
        entityTo.liveState = entityFrom.liveState;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the wire layout; adding a field means adding it at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.voice);
        // A null list is written as a count of -1; reading it back fills an empty list, so a null
        // list returns as empty rather than null.
        dest.writeTypedList(this.videoPriceList);

        dest.writeDouble(this.videoCoin);
        dest.writeString(this.videoImg);
        dest.writeDouble(this.voiceCoin);

        dest.writeTypedList(this.voicePriceList);

        dest.writeLong(this.id);
        dest.writeString(this.video);
        dest.writeString(this.poster);
        dest.writeLong(this.userId);
        dest.writeLong(this.voiceTime);
        dest.writeInt(this.liveState);

    }

    public PayCallOneVsOneVO() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; swapping two reads of the
     * same type would silently mix up values, such as videoCoin and voiceCoin.
     */
    public PayCallOneVsOneVO(Parcel in) {
        this.voice = in.readString();

        // The field is still null at this point, so a new list is made for readTypedList to fill.
        if (this.videoPriceList == null) {
            this.videoPriceList = new ArrayList<>();
        }
        in.readTypedList(this.videoPriceList, StarPriceDO.CREATOR);

        this.videoCoin = in.readDouble();
        this.videoImg = in.readString();
        this.voiceCoin = in.readDouble();

        if (this.voicePriceList == null) {
            this.voicePriceList = new ArrayList<>();
        }
        in.readTypedList(this.voicePriceList, StarPriceDO.CREATOR);

        this.id = in.readLong();
        this.video = in.readString();
        this.poster = in.readString();
        this.userId = in.readLong();
        this.voiceTime = in.readLong();
        this.liveState = in.readInt();

    }

    /**
     * Android calls this CREATOR to rebuild the object from a Parcel and to size arrays of it.
     */
    public static final Creator<PayCallOneVsOneVO> CREATOR = new Creator<PayCallOneVsOneVO>() {
        @Override
        public PayCallOneVsOneVO createFromParcel(Parcel source) {
            return new PayCallOneVsOneVO(source);
        }

        @Override
        public PayCallOneVsOneVO[] newArray(int size) {
            return new PayCallOneVsOneVO[size];
        }
    };
}
