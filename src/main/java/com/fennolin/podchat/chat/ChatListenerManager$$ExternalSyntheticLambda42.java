/*
 * Notifies each listener from f$0.getSynchronizedListeners through onEditedMessage, giving every
 * listener the same string and ChatResponse stored in f$1 and f$2.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda42 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda42(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onEditedMessage(this.f$1, this.f$2);
            } catch (Throwable e) {
                // The per-listener catch covers any Throwable, so callHandleCallbackError sees the
                // failing listener and the loop moves to the next one.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
