/*
 * Runs the bot-created callback for each listener the manager supplies, passing the one
 * ChatResponse fixed at construction to each listener in turn.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class BotCreatedNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    BotCreatedNotifier(ChatListenerManager manager,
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
                callback.onBotCreated(response);
            } catch (Throwable t) {
                // A throw from one listener, including an Error, goes to the manager, and the loop
                // continues with the next listener.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
