/*
 * Passes one ChatResponse to onDeActiveAssistant on each listener the manager returns; the
 * constructor fixes the response, so repeated runs repeat the same notification.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class DeActiveAssistantNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    DeActiveAssistantNotifier(ChatListenerManager manager,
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
                callback.onDeActiveAssistant(response);
            } catch (Throwable t) {
                // Errors and exceptions alike end only the current callback; the manager receives
                // them and the next listener is called.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
