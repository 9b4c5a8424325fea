/*
 * Announces an assistant registration to every listener the manager returns by passing the fixed
 * ChatResponse to onRegisterAssistant in the collection's iteration order.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class RegisterAssistantNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    RegisterAssistantNotifier(ChatListenerManager manager,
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
                callback.onRegisterAssistant(response);
            } catch (Throwable t) {
                // Exceptions stay inside run; the manager receives each one with its listener, and
                // the loop carries on.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
