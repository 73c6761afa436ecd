package app.lib.base.event;

/**
 * Asks the profile page's parts to reload; type 0 is the basic information.
 */
public class HomePageRefreshEvent {
    public int type;

    public HomePageRefreshEvent(int type) {
        this.type = type;
    }
}
