/*
 * Delivers a received signal message to each listener from the manager by calling
 * onSignalMessageReceived with the ChatResponse fixed in the constructor.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class SignalMessageReceivedNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    SignalMessageReceivedNotifier(ChatListenerManager manager,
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
                callback.onSignalMessageReceived(response);
            } catch (Throwable t) {
                // Errors from one listener are reported to the manager with that listener, and the
                // next listener still gets the signal.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
