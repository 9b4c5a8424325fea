/*
 * Delivers a contacts-synced ChatResponse to onContactsSynced on every listener from the manager,
 * in the order the listener collection iterates.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ContactsSyncedNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    ContactsSyncedNotifier(ChatListenerManager manager,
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
                callback.onContactsSynced(response);
            } catch (Throwable t) {
                // The failing callback and its Throwable are handed to the manager together, and
                // iteration carries on.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
