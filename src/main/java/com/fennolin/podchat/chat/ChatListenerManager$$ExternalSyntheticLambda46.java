/*
 * Calls onPingStatusSent with the ChatResponse held in f$1 on each listener from
 * f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda46 implements Runnable {
    public final ChatListenerManager f$0;
    public final ChatResponse f$1;

    public ChatListenerManager$$ExternalSyntheticLambda46(ChatListenerManager chatListenerManager, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = chatResponse;
    }

    @Override
    public final void run() {
        // No listeners means no calls and no error handling.
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onPingStatusSent(this.f$1);
            } catch (Throwable e) {
                // One listener's Throwable is handed to callHandleCallbackError; the remaining
                // listeners are still called.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
