package app.live.common.event;

/**
 * The conversation of chatUGID was deleted.
 */
public class ConversationDeleteEvent {
    public long chatUGID;

    public ConversationDeleteEvent(long chatUGID) {
        this.chatUGID = chatUGID;
    }
}
