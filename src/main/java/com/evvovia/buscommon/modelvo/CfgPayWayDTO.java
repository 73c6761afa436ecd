package com.evvovia.buscommon.modelvo;

/**
 * A configured way to pay.
 */
public class CfgPayWayDTO {
    //支付渠道：1支付宝 2微信 6银行卡，其它为余额
    public int payChannel;
    //名称
    public String name;
}
