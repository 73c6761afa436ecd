/*
 * Stand-in for ShareSDK's PlatformDb (a sign-in service, not rebuilt): the signed-in account.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String userName;
    String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
