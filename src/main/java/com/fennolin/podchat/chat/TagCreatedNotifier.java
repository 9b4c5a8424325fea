/*
 * Reports a created tag to the manager's listeners, calling onTagCreated with the string and
 * ChatResponse given to the constructor; each run repeats the same delivery.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class TagCreatedNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final ChatResponse response;

    TagCreatedNotifier(ChatListenerManager manager,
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
                callback.onTagCreated(value, response);
            } catch (Throwable t) {
                // Throwables are caught for each listener and passed to the manager, so one faulty
                // listener does not hide the event from the others.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
