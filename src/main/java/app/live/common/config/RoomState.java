package app.live.common.config;

import core.lib.base.constant.EventIds;

/**
 * The call room this user is placing or is in, and the keyed-bus events about it.
 */
public class RoomState {
    /** Posted with the room's OOOReturn once its facts are stored here: the call components' LINK_OK. */
    public static final String EVENT_ROOM_INFO = EventIds.LINK_OK;
    /** Posted before a call page opens, so the pages of an earlier call close. */
    public static final String EVENT_CLEAR = "RoomState.clear";

    public enum Role {
        ANCHOR, BROADCAST, AUDIENCE, AUDIENCE_ONE2ONE
    }

    /** Set while an invite is being placed. */
    public static boolean inviting;
    /** Set while the global loading dialog shows. */
    public static boolean loadingShown;
    public static Role role;
    public static long roomId;
    public static long hostId;
    public static long feeId;
    public static long sessionId;
}
