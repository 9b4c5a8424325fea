/*
 * Sends one chat-state string to onChatState on each listener the manager returns; the string is
 * set once in the package-private constructor and reused on every run.
 */
package com.fennolin.podchat.chat;

public final class ChatStateNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;

    ChatStateNotifier(ChatListenerManager manager,
                      String value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public void run() {
        final ChatListenerManager manager = this.manager;
        final String value = this.value;
        for (ChatListener callback : manager.getSynchronizedListeners()) {
            try {
                callback.onChatState(value);
            } catch (Throwable t) {
                // Throwables go to the manager rather than out of run, so later listeners still
                // get the state.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
