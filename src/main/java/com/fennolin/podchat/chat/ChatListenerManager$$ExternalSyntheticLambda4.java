/*
 * Delivers the ChatResponse held in f$1 to onGetCurrentUserRoles on each listener from
 * f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda4 implements Runnable {
    public final ChatListenerManager f$0;
    public final ChatResponse f$1;

    public ChatListenerManager$$ExternalSyntheticLambda4(ChatListenerManager chatListenerManager, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onGetCurrentUserRoles(this.f$1);
            } catch (Throwable e) {
                // Because the try wraps only one listener's call, a throw is sent with that
                // listener to callHandleCallbackError and the next listener is still called.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
