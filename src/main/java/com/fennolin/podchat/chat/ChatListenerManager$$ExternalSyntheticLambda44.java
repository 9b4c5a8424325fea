/*
 * Sends the captured string and ChatResponse to onThreadRemoveParticipant on each listener given
 * by f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda44 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda44(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onThreadRemoveParticipant(this.f$1, this.f$2);
            } catch (Throwable e) {
                // Any Throwable is caught inside the loop and passed with its listener to
                // callHandleCallbackError, so one listener's failure does not keep the call from
                // listeners after it.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
