package com.evvovia.busnobility.model;

import a.l.a.c.j;
import a.l.a.c.k;

import java.util.List;

public class RechargeRulesVO_RetArr implements j {
	public int code;
	public String msg;
	public List<RechargeRulesVO> retArr;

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
	 * This list response carries no paging data, so this always returns null.
	 */
	@Override
	public k getPageInfo() {
		return null;
	}
}
