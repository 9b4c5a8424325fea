/*
 * Calls the two-argument onGetThreadParticipant overload, string first and then ChatResponse, on
 * each listener from the manager; it differs from GetThreadParticipantNotifier only in carrying
 * that extra string.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class GetThreadParticipantWithKeyNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final ChatResponse response;

    GetThreadParticipantWithKeyNotifier(ChatListenerManager manager,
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
                callback.onGetThreadParticipant(value, response);
            } catch (Throwable t) {
                // Failures are passed to the manager one listener at a time, so one exception does
                // not cut the notification short for the rest.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
