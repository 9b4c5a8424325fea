/*
 * Delivers a sent event to each listener the manager returns, calling onSent with the string and
 * ChatResponse captured at construction.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class SentNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final ChatResponse response;

    SentNotifier(ChatListenerManager manager,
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
                callback.onSent(value, response);
            } catch (Throwable t) {
                // Any Throwable goes to the manager with the listener that threw, so delivery
                // continues to the others.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
