/*
 * Passes the ChatResponse fixed at construction to onUserIsBan on each listener the manager
 * supplies, one after another.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class UserIsBanNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    UserIsBanNotifier(ChatListenerManager manager,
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
                callback.onUserIsBan(response);
            } catch (Throwable t) {
                // A failing listener is reported to the manager and the loop moves on, so the
                // others still get the response.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
