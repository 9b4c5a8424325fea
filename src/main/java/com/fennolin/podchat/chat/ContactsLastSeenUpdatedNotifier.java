/*
 * Notifies each of the manager's listeners that contacts' last-seen data was updated, passing the
 * ChatResponse captured at construction to onContactsLastSeenUpdated one listener at a time.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ContactsLastSeenUpdatedNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    ContactsLastSeenUpdatedNotifier(ChatListenerManager manager,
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
                callback.onContactsLastSeenUpdated(response);
            } catch (Throwable t) {
                // Catching Throwable keeps one failing listener from blocking the rest; the
                // manager decides what to do with the error.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
