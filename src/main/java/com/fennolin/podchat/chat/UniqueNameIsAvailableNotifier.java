/*
 * Reports a unique-name availability result to every listener from the manager by calling
 * onUniqueNameIsAvailable with the ChatResponse fixed at construction.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class UniqueNameIsAvailableNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    UniqueNameIsAvailableNotifier(ChatListenerManager manager,
                                  ChatResponse response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void run() {
        final ChatListenerManager manager = this.manager;
        final ChatResponse response = this.response;
        for (ChatListener callback : manager.getSynchronizedListeners()) {
            try {
                callback.onUniqueNameIsAvailable(response);
            } catch (Throwable t) {
                // A listener that throws does not stop the others: the manager gets the Throwable
                // and that listener, and iteration continues.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
