package app.lib.core.event;

/**
 * Posted when location has been turned on.
 */
public class GpsEvent {
}
