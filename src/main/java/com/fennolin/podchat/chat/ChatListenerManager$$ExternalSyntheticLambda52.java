/*
 * Calls onUnPinThread with the ChatResponse f$1 on each listener from
 * f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda52 implements Runnable {
    public final ChatListenerManager f$0;
    public final ChatResponse f$1;

    public ChatListenerManager$$ExternalSyntheticLambda52(ChatListenerManager chatListenerManager, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onUnPinThread(this.f$1);
            } catch (Throwable e) {
                // The try is per listener, so a Throwable reaches callHandleCallbackError with its
                // listener and later listeners are still notified.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
