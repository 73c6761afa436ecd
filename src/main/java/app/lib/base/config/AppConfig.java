package app.lib.base.config;

/**
 * Paths of the app's web pages; each ends where the _uid_ and _token_ query parameters begin.
 */
public class AppConfig {
    /** The VIP page under the web host. */
    public static String webParamPrefix = "/h5/vip.html?";
    /** The noble page under the server's base address. */
    public static String nobleUrlPath = "/h5/noble.html?";
}
