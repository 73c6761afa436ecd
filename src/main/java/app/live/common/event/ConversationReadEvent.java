package app.live.common.event;

/**
 * The conversation of chatUGID was marked read.
 */
public class ConversationReadEvent {
    public long chatUGID;

    public ConversationReadEvent(long chatUGID) {
        this.chatUGID = chatUGID;
    }
}
