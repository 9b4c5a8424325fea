/*
 * Passes the stored ChatResponse to OnSetRule on every listener the manager supplies, one at a
 * time in iteration order.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class SetRuleNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    SetRuleNotifier(ChatListenerManager manager,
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
                callback.OnSetRule(response);
            } catch (Throwable t) {
                // Catching Throwable keeps a failing listener from ending the loop; the manager
                // handles the error.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
