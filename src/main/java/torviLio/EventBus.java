/*
 * Lazily created singleton mapping each EventType to a list of Listener objects. Register adds a
 * listener at most once per type, and post calls every listener for that type synchronously on the
 * posting thread. The listeners map is the shared state, guarded by locking on the map itself.
 */
package torviLio;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventBus {

    private static EventBus instance;

    public static synchronized EventBus getInstance() {
        if (instance == null)
            instance = new EventBus();
        return instance;
    }

    /**
     * ArrayMap is not thread-safe, so every access synchronizes on this map.
     */
    final Map<EventType, List<Listener>> listeners = new ArrayMap<>();

    protected EventBus() {
    }

    /**
     * Has no effect; register and post work without calling it.
     */
    public void init() {
    }

    public void register(Listener listener, EventType key) {
        synchronized (listeners) {
            List<Listener> listener_s;
            // The first registration for a key creates its list.
            if (!listeners.containsKey(key)) {
                listener_s = new LinkedList<>();
                listeners.put(key, listener_s);
            } else
                listener_s = listeners.get(key);
            // Registering the same listener twice for one key is ignored, judged by equals.
            if (!listener_s.contains(listener))
                listener_s.add(listener);
        }
    }

    public void post(EventType key, Object data) {
        List<Listener> listener_s;
        // Copy under the lock so listeners are called without holding it.
        synchronized (listeners) {
            boolean contains = listeners.containsKey(key);
            if (contains) {
                List<Listener> receiver_s = listeners.get(key);
                listener_s = receiver_s != null ? new LinkedList<>(receiver_s) : null;
            } else
                listener_s = null;
        }
        boolean contains = listener_s != null;
        if (!contains) return;
        // Listeners run in registration order; one that throws stops the rest from being called.
        for (Listener receiver : listener_s) {
            receiver.onChanged(key, data);
        }
    }

}
