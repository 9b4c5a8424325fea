/*
 * Delivers a map-reverse result to the manager's listeners through OnMapReverse, passing the
 * string and ChatResponse captured at construction unchanged to each.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class MapReverseNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final ChatResponse response;

    MapReverseNotifier(ChatListenerManager manager,
                       String value,
                       ChatResponse response) {
        this.manager = manager;
        this.value = value;
        this.response = response;
    }

    @Override
    public void run() {
        final ChatListenerManager manager = this.manager;
        final String value = this.value;
        final ChatResponse response = this.response;
        for (ChatListener callback : manager.getSynchronizedListeners()) {
            try {
                callback.OnMapReverse(value, response);
            } catch (Throwable t) {
                // One listener throwing does not stop the loop: the Throwable and that listener go
                // to the manager, and the next listener is called.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
