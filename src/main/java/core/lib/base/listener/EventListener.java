package core.lib.base.listener;

/**
 * Told of each event posted under the key it was registered for.
 */
public interface EventListener {
    void onEvent(Object event);
}
