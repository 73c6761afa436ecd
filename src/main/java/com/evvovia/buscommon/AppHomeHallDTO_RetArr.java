package com.evvovia.buscommon;

import a.l.a.c.j;
import a.l.a.c.k;

import java.util.List;

public class AppHomeHallDTO_RetArr implements j {
    public int code;
    public String msg;
    public List<AppHomeHallDTO> retArr;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public Object getRetArr() { return retArr; }
    /**
     * This list response carries no paging data, so page info is always null.
     */
    @Override public k getPageInfo() { return null; }
}
