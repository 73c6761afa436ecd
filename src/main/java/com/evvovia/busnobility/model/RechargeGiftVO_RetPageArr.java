package com.evvovia.busnobility.model;

import a.l.a.c.j;
import a.l.a.c.k;

import java.util.List;

public class RechargeGiftVO_RetPageArr implements j {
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
	 * Returns a new k on each call, built without outTotalPage, outTotalCount, pageIndex or
	 * pageSize.
	 */
	@Override
	public k getPageInfo() {
		return new k();
	}
}
