package com.evvovia.buscommon.entity;

/**
 * A cash-out account of the user.
 */
public class AppUsersCashAccount {
    //账户id
    public long id;
    //账户类型：1支付宝 2微信 3银行卡
    public int type;
}
