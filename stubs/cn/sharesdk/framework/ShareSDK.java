/*
 * Stand-in for MobTech's ShareSDK sign-in (a sign-in service, not rebuilt): each platform answers
 * with the account held in ShareSDK.properties beside this file.
 */
package cn.sharesdk.framework;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ShareSDK {
    static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = ShareSDK.class.getResourceAsStream("ShareSDK.properties")) {
            SETTINGS.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
