/*
 * Callback that EventBus invokes with the posted event type and its data.
 */
package torviLio;

public interface Listener {
    void onChanged(EventType key, Object data);
}
