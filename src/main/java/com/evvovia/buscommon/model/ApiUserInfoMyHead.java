package com.evvovia.buscommon.model;

/**
 * The signed-in user's header info.
 */
public class ApiUserInfoMyHead {
    public ApiUserInfo userInfo;
}
