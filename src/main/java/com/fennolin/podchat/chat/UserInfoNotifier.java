/*
 * Delivers user info to the manager's listeners, calling onUserInfo with the string and
 * ChatResponse captured together at construction, once per listener.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class UserInfoNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final ChatResponse response;

    UserInfoNotifier(ChatListenerManager manager,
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
                callback.onUserInfo(value, response);
            } catch (Throwable t) {
                // Any Throwable from a listener is passed to the manager with that listener, and
                // the remaining listeners still receive the same pair.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
