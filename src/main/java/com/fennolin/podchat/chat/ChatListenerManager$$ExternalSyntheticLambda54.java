/*
 * Notifies each listener from f$0.getSynchronizedListeners via onTagDeleted, passing the string
 * f$1 and the ChatResponse f$2.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda54 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda54(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onTagDeleted(this.f$1, this.f$2);
            } catch (Throwable e) {
                // A Throwable from one listener is caught here and given to
                // callHandleCallbackError, so the listeners after it still get the call.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
