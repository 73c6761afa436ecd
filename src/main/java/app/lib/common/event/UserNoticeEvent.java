package app.lib.common.event;

import com.evvovia.base.socket.ImMessage;

/**
 * A notice from the system sender reached the user.
 */
public class UserNoticeEvent {
    public ImMessage message;

    public UserNoticeEvent(ImMessage message) {
        this.message = message;
    }
}
