package app.lib.base.constants;

/**
 * Paths of the app's web pages under the H5 address; each ends where the _uid_/_token_ query
 * parameters follow.
 */
public class WebPaths {
    public static final String OPEN_VIP = "/h5/vip/index.html?";
}
