/*
 * Notifies each listener in f$0.getSynchronizedListeners through OnTagParticipantAdded, with the
 * string and ChatResponse captured when this Runnable was built.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda48 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda48(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.OnTagParticipantAdded(this.f$1, this.f$2);
            } catch (Throwable e) {
                // The Throwable and the listener that raised it go to callHandleCallbackError,
                // after which the next listener is called.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
