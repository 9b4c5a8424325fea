/*
 * Fans a delete-message result out to the manager's listeners, giving each onDeleteMessage the
 * string and ChatResponse captured together at construction; the constructor is package-private,
 * so only classes in this package build it.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class DeleteMessageNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final ChatResponse response;

    DeleteMessageNotifier(ChatListenerManager manager,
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
                callback.onDeleteMessage(value, response);
            } catch (Throwable t) {
                // A listener that throws is reported with its Throwable through the manager; the
                // remaining listeners are still notified.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
