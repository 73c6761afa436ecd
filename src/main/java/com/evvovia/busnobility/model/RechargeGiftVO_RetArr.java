/*
 * Wraps a list of RechargeGiftVO as an HttpRetArr response, returning code, msg and the list
 * through its getters.
 */
package com.evvovia.busnobility.model;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class RechargeGiftVO_RetArr implements HttpRetArr {
	public int code;
	public String msg;
	public List<RechargeGiftVO> retArr;

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public Object getRetArr() {
		return retArr;
	}

	/**
	 * This class has no paging fields, so it always reports null page info.
	 */
	@Override
	public PageInfo getPageInfo() {
		return null;
	}
}
