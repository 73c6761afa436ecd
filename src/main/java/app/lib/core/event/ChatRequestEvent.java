package app.lib.core.event;

/**
 * Posted when the ranking page is opened from the main list, with the chat request text shown there.
 */
public class ChatRequestEvent {
    public final String content;

    public ChatRequestEvent(String content) {
        this.content = content;
    }
}
