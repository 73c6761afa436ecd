package app.lib.common.event;

/**
 * Asks the profile page to show its trend tab.
 */
public class GoTrendEvent {
}
