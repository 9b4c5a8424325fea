/*
 * Tells each listener from the manager about a public-thread join by passing the stored
 * ChatResponse to onJoinPublicThread, one listener after another.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class JoinPublicThreadNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final ChatResponse response;

    JoinPublicThreadNotifier(ChatListenerManager manager,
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
                callback.onJoinPublicThread(response);
            } catch (Throwable t) {
                // Throwables from the callback are handed to the manager with the listener that
                // raised them; iteration then continues.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
