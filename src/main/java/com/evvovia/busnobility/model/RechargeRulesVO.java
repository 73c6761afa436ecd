/*
 * Holds one recharge rule: money, ID, coin amount, product ID, name, discount values and gift
 * packs. cloneObj makes a deep copy, and the class can pass through an Android Parcel, where
 * CREATOR rebuilds instances with the Parcel constructor, reading fields back in the order
 * writeToParcel wrote them.
 */
package com.evvovia.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RechargeRulesVO implements Parcelable{
  	//充值账单对应的钱数
 	public double money;
	//充值档位ID
 	public long id;
	//账单对应的VC数
 	public double coin;
	//产品ID
 	public String productId;
	
	public String name;

 	
 	public String dicountDesr;
 	public double nobleDiscountMoney;
	
	//折扣
 	public double discountMoney;
	//礼物包对象列表
 	public List<RechargeCenterGiftPackVO> gifList;



	/**
	 * Rebuilds each gift pack as a new RechargeCenterGiftPackVO through its cloneObj, so the lists
	 * share no elements, and a null list stays null. String fields are copied by reference.
	 */
	public static void cloneObj( RechargeRulesVO  from,RechargeRulesVO  to){
	
        if(from.gifList == null){
            to.gifList = null;
        }else{
            to.gifList=new ArrayList<RechargeCenterGiftPackVO>();
		    for(int i = 0; i<from.gifList.size();i++){
                RechargeCenterGiftPackVO objclass= new RechargeCenterGiftPackVO();
                RechargeCenterGiftPackVO.cloneObj(from.gifList.get(i),objclass);          
                to.gifList.add(objclass);
            }
        }
		to.money = from.money;
		to.productId = from.productId;
		to.dicountDesr = from.dicountDesr;
		to.nobleDiscountMoney = from.nobleDiscountMoney;
		to.name = from.name;
		to.discountMoney = from.discountMoney;
		to.id = from.id;
		to.coin = from.coin;
	}

	/**
	 * Zero declares that the parcel holds no special contents such as file descriptors.
	 */
	public int describeContents(){
        return 0;
    }

    /**
     * This order of nine fields must match the Parcel constructor read for read. Moving or adding
     * one field shifts every value after it.
     */
    public void writeToParcel(Parcel parcel, int param){        
		
		parcel.writeTypedList(gifList);
        parcel.writeDouble(money);

		parcel.writeString(productId);

		parcel.writeString(dicountDesr);

        parcel.writeDouble(nobleDiscountMoney);

		parcel.writeString(name);

        parcel.writeDouble(discountMoney);

        parcel.writeLong(id);

        parcel.writeDouble(coin);
	}
	
	public static final Parcelable.Creator<RechargeRulesVO>  CREATOR=new Parcelable.Creator<RechargeRulesVO>(){
        @Override
        public RechargeRulesVO createFromParcel(Parcel parcel) {
            return new RechargeRulesVO(parcel);
        }
        
        @Override
        public RechargeRulesVO[] newArray(int size) {
            return new RechargeRulesVO[size];
        }
    };	
	    
    public RechargeRulesVO(Parcel parcel){
	
		// gifList has no initializer, so this branch always runs, giving readTypedList an empty
		// list to fill.
		if(gifList == null){
            gifList=new ArrayList<RechargeCenterGiftPackVO>();
        }parcel.readTypedList(gifList,RechargeCenterGiftPackVO.CREATOR);      
        money = parcel.readDouble();

		productId = parcel.readString();

		dicountDesr = parcel.readString();

        nobleDiscountMoney = parcel.readDouble();

		name = parcel.readString();

        discountMoney = parcel.readDouble();

        id = parcel.readLong();

        // coin is a double here, both written and read with double calls, unlike the int coin in
        // RechargeGiftVO.
        coin = parcel.readDouble();

	}
	public RechargeRulesVO()
	{
		super();
	}
}
