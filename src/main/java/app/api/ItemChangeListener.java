package app.api;

import app.data.CallEvent;

/**Callback notified with a call event when an item is removed or added.*/
public interface ItemChangeListener {

    /**
     * Called when a call event is removed.
     *
     * @param event
     *            The removed call event.
     */
    void onItemRemoved(CallEvent event);
    /**
     * Called when a call event is added.
     *
     * @param event
     *            The added call event.
     */
    void onItemAdded(CallEvent event);
}
