/*
 * Broadcasts an onSyncContact call carrying f$1 and f$2 to each listener that
 * f$0.getSynchronizedListeners returns.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda49 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda49(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        // Iteration follows whatever order the returned collection gives.
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onSyncContact(this.f$1, this.f$2);
            } catch (Throwable e) {
                // A throw from one listener is reported through callHandleCallbackError and does
                // not stop the loop.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
