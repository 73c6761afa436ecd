package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.buscommon.model.ApiUserInfo;

/**
 * What the profile page's header shows: the user, whether the viewer follows them (1), the voice intro and its length in seconds, the SVIP badge.
 */
public class UserInfoHomeVO {
    public ApiUserInfo userInfo;
    public int isAttentionUser;
    public String oooVoice;
    public int oooVoiceTime;
    public String svipIcon;
}
