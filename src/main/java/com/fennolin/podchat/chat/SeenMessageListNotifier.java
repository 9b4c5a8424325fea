/*
 * Passes a seen-message-list result to OnSeenMessageList on each of the manager's listeners, using
 * the string and ChatResponse set once in the constructor.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class SeenMessageListNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final ChatResponse response;

    SeenMessageListNotifier(ChatListenerManager manager,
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
                callback.OnSeenMessageList(value, response);
            } catch (Throwable t) {
                // A failure in one listener is reported through the manager instead of
                // propagating, so the rest still receive the same string and response.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
