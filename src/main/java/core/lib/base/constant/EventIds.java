package core.lib.base.constant;

/**
 * Keys of the app's keyed event bus for the 1v1 call, and the call's ids that its parts share.
 */
public class EventIds {
    /** The room is linked; the event is its OOOReturn. */
    public static final String LINK_OK = "LINK_OK";
    /** A user is in the channel; the event is the Integer uid. */
    public static final String ENTER_CHANNEL = "ENTER_CHANNEL";
    public static final String USER_OFFLINE = "USER_OFFLINE";
    public static final String SWIPE_LEFT = "SWIPE_LEFT";
    public static final String SWIPE_RIGHT = "SWIPE_RIGHT";
    public static final String EXIT_ROOM = "EXIT_ROOM";
    /** The event is the BigAndSmallBean to show large. */
    public static final String SWITCH_VIDEO = "SWITCH_VIDEO";
    /** The event is the BigAndSmallBean that was shown large before a switch. */
    public static final String SWITCH_VIEW_DONE = "SWITCH_VIEW_DONE";
    public static final String HANGUP_SUCCESS = "HANGUP_SUCCESS";
    public static final String PUSH_MUSIC_START = "PUSH_MUSIC_START";

    /** The room process log's type for 1v1 calls. */
    public static final int ROOM_LOG_TYPE = 2;

    /** The current call's id, 0 when there is none. */
    public static long OTM_CALL_ID;
    /** The anchor (host) of the current room. */
    public static long ANCHOR_USER_ID;
}
