/*
 * Hands an assistant-history ChatResponse to onGetAssistantHistory on each listener the manager
 * supplies; one instance carries one response and can be run whenever the holder chooses.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class GetAssistantHistoryNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    GetAssistantHistoryNotifier(ChatListenerManager manager,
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
                callback.onGetAssistantHistory(response);
            } catch (Throwable t) {
                // Any Throwable from the callback goes to the manager, so the loop goes on to the
                // remaining listeners.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
