/*
 * Runnable that reports a removed contact by calling onRemoveContact with the captured String and
 * ChatResponse on each listener from the manager's getSynchronizedListeners. Both arguments are
 * the same for all listeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final /* synthetic */ class ChatListenerManager$$ExternalSyntheticLambda12 implements Runnable {
    public final /* synthetic */ ChatListenerManager f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ ChatResponse f$2;

    public /* synthetic */ ChatListenerManager$$ExternalSyntheticLambda12(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            // The try sits inside the loop, so a Throwable from one listener is passed with that
            // listener to callHandleCallbackError instead of ending the iteration.
            try {
                listener.onRemoveContact(this.f$1, this.f$2);
            } catch (Throwable e) {
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
