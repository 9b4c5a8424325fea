/*
 * Tells every listener the manager returns that a thread was closed, passing the stored
 * ChatResponse to onThreadClosed one listener at a time.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ThreadClosedNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    ThreadClosedNotifier(ChatListenerManager manager,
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
                callback.onThreadClosed(response);
            } catch (Throwable t) {
                // A throwing listener is handed to the manager and skipped; the rest are still
                // called.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
