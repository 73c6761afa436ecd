package app.lib.common.event;

/**
 * A visitor signed in from inside the app.
 */
public class LoginSuccessEvent {
}
