package com.evvovia.busnobility.model;

import com.quaviren.imsdk.http.bean.HttpRetArr;
import com.quaviren.imsdk.http.bean.PageInfo;

import java.util.List;

public class RechargeGiftVO_RetPageArr implements HttpRetArr {
	public int code;
	public String msg;
	public List<RechargeGiftVO> retArr;
	public int outTotalPage;
	public int outTotalCount;
	public int pageIndex;
	public int pageSize;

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
	 * Returns a new PageInfo on each call, built without outTotalPage, outTotalCount, pageIndex or
	 * pageSize.
	 */
	@Override
	public PageInfo getPageInfo() {
		return new PageInfo();
	}
}
