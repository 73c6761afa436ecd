package com.evvovia.buscommon.model;

import com.evvovia.busnobility.model.GiftPackVO;

import java.util.List;

/**
 * The answer to a login: the profile, the session token and the IM identity.
 */
public class ApiUserInfoLogin {
    public ApiUserInfo userInfo;
    public String user_token;
    //1 表示首次登录（新注册）
    public int isFirstLogin;
    //首充礼包
    public List<GiftPackVO> packList;
    public int isFirstRecharge;
    //IM 签名
    public String userSig;
    public int imAppid;
}
