/*
 * Calls the single-argument onGetThreadParticipant on every listener the manager returns, passing
 * the ChatResponse set in the constructor.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class GetThreadParticipantNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    GetThreadParticipantNotifier(ChatListenerManager manager,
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
                callback.onGetThreadParticipant(response);
            } catch (Throwable t) {
                // A throwing listener is reported to the manager and skipped, so the others are
                // still called with the same response.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
