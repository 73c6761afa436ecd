package app.lib.common.event;

/**
 * Asks for the tab at index to be shown.
 */
public class TabSelectEvent {
    public int index;

    public TabSelectEvent(int index) {
        this.index = index;
    }
}
