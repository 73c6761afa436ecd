/*
 * Wraps one RechargeGiftVO as an HttpRet response, exposing the public code, msg and retObj fields
 * through its getters.
 */
package com.evvovia.busnobility.model;

import com.quaviren.imsdk.http.bean.HttpRet;

public  class RechargeGiftVO_Ret implements   HttpRet{
    public int code;
    public String msg;
    public RechargeGiftVO retObj;
    @Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public Object getObj() {
		return retObj;
	}

}
