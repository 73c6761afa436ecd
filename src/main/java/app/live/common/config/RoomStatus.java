package app.live.common.config;

/**
 * Whether this user is in a call room.
 */
public class RoomStatus {
    public static boolean inRoom;
}
