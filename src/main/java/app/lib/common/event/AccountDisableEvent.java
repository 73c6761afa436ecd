package app.lib.common.event;

/**
 * The account was disabled; message says why.
 */
public class AccountDisableEvent {
    public String message;

    public AccountDisableEvent(String message) {
        this.message = message;
    }
}
