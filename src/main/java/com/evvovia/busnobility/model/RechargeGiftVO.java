/*
 * Holds one recharge tier (money, tier ID, coin count and its gift packs). It can be deep-copied
 * with cloneObj or passed through an Android Parcel, where CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RechargeGiftVO implements Parcelable{
  	//礼物包对象列表
 	public List<GiftPackVO> giftList;
	//充值账单对应的钱数
 	public double money;
	//充值档位ID
 	public long id;
	//账单对应的VC数
 	public int coin;



	/**
	 * Deep-copies from into to. Each gift pack becomes a new GiftPackVO filled by
	 * GiftPackVO.cloneObj, so the lists share no elements, and a null list stays null.
	 */
	public static void cloneObj( RechargeGiftVO  from,RechargeGiftVO  to){
	
        if(from.giftList == null){
            to.giftList = null;
        }else{
            to.giftList=new ArrayList<GiftPackVO>();
		    for(int i = 0; i<from.giftList.size();i++){
                GiftPackVO objclass= new GiftPackVO();
                GiftPackVO.cloneObj(from.giftList.get(i),objclass);          
                to.giftList.add(objclass);
            }
        }
		to.money = from.money;
		to.id = from.id;
		to.coin = from.coin;
	}

	public int describeContents(){
        return 0;
    }

    /**
     * The order written here (list, money, id, coin) must match the reads in the Parcel
     * constructor, or every later field is read wrongly.
     */
    public void writeToParcel(Parcel parcel, int param){        
		
		parcel.writeTypedList(giftList);
        parcel.writeDouble(money);

        parcel.writeLong(id);

        parcel.writeInt(coin);
	}
	
	public static final Parcelable.Creator<RechargeGiftVO>  CREATOR=new Parcelable.Creator<RechargeGiftVO>(){
        @Override
        public RechargeGiftVO createFromParcel(Parcel parcel) {
            return new RechargeGiftVO(parcel);
        }
        
        @Override
        public RechargeGiftVO[] newArray(int size) {
            return new RechargeGiftVO[size];
        }
    };	
	    
    public RechargeGiftVO(Parcel parcel){
	
		// The field has no initializer, so a fresh list is always made here for readTypedList to
		// fill.
		if(giftList == null){
            giftList=new ArrayList<GiftPackVO>();
        }parcel.readTypedList(giftList,GiftPackVO.CREATOR);      
        money = parcel.readDouble();

        id = parcel.readLong();

        coin = parcel.readInt();

	}
	public RechargeGiftVO()
	{
		super();
	}
}
