/*
 * Delivers a thread-type change to each listener from the manager through onThreadTypeChanged,
 * using the ChatResponse set once in the package-private constructor.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ThreadTypeChangedNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    ThreadTypeChangedNotifier(ChatListenerManager manager,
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
                callback.onThreadTypeChanged(response);
            } catch (Throwable t) {
                // Catching Throwable, not just Exception, keeps even Errors from a listener inside
                // run; the manager receives them.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
