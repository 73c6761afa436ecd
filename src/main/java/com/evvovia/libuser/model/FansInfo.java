package com.evvovia.libuser.model;

/**
 * A member of a group or a fan of a user, as the member list shows them.
 */
public class FansInfo {
    public long userId;
    public String username;
    public String avatar;
    public String nobleAvatarFrame;
    public int sex;
    public int age;
    public String wealthGradeImg;
    public String nobleGradeImg;
}
