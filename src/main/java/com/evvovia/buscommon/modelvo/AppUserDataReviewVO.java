package com.evvovia.buscommon.modelvo;

/**
 * A reviewed photo of the user's profile: oldUserContent is its address.
 */
public class AppUserDataReviewVO {
    public long id;
    public String oldUserContent;
}
