/*
 * Reports a mutual-groups lookup to the manager's listeners by calling onGetMutualGroups with the
 * string and ChatResponse fixed at construction, once per listener.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class GetMutualGroupsNotifier implements Runnable {
    private final ChatListenerManager manager;
    private final String value;
    private final ChatResponse response;

    GetMutualGroupsNotifier(ChatListenerManager manager,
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
                callback.onGetMutualGroups(value, response);
            } catch (Throwable t) {
                // Catching Throwable rather than Exception also covers Errors thrown by a
                // listener; each one is passed to the manager along with that listener.
                manager.callHandleCallbackError(callback, t);
            }
        }
    }
}
