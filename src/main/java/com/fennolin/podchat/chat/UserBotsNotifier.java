/*
 * Hands the user-bots ChatResponse stored by the constructor to onUserBots on each listener the
 * manager returns.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class UserBotsNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    UserBotsNotifier(ChatListenerManager manager,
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
                callback.onUserBots(response);
            } catch (Throwable t) {
                // Throwables are routed to the manager rather than out of run, so later listeners
                // are still called.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
