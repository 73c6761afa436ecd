package core.lib.base.util;

import core.lib.base.listener.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's keyed event bus: a post reaches, on the posting thread, every listener registered under
 * its key.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    /** Drops one listener registered under key, when the part that holds it closes. */
    public synchronized void unregister(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Drops every listener registered under key, when the part that listens to it closes. */
    public synchronized void unregisterAll(String key) {
        listeners.remove(key);
    }

    public void post(String key, Object event) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<EventListener>();
        }
        for (EventListener listener : list) {
            listener.onEvent(event);
        }
    }
}
