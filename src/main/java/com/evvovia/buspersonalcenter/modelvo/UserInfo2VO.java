package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.buspersonalcenter.model.UserInterestTabVO;

import java.util.List;

/**
 * A user's profile details and their interests.
 */
public class UserInfo2VO {
    public ApiUserInfo userInfo;
    public List<UserInterestTabVO> myInterestList;
}
