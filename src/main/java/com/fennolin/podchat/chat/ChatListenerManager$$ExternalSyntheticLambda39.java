/*
 * Forwards an onContactAdded callback carrying f$1 and f$2 to each listener from
 * f$0.getSynchronizedListeners when run is called.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda39 implements Runnable {
    public final ChatListenerManager f$0;
    /**
     * The string and response are final and set at construction, so every listener in this run
     * sees the same two references.
     */
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda39(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onContactAdded(this.f$1, this.f$2);
            } catch (Throwable e) {
                // Throwable is caught per listener and passed on to callHandleCallbackError,
                // keeping the loop going.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
