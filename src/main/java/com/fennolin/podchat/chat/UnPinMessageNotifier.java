/*
 * Passes the unpin-message ChatResponse held since construction to onUnPinMessage on each listener
 * the manager supplies, in iteration order.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class UnPinMessageNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    UnPinMessageNotifier(ChatListenerManager manager,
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
                callback.onUnPinMessage(response);
            } catch (Throwable t) {
                // Failures go to the manager with the listener responsible, and the loop goes on
                // to the next one.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
