/*
 * Hands the string f$1 and ChatResponse f$2 to onNewMessage on each listener from
 * f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda5 implements Runnable {
    public final ChatListenerManager f$0;
    /**
     * Both values are final and set once in the constructor, so a run always delivers the pair it
     * was built with.
     */
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda5(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onNewMessage(this.f$1, this.f$2);
            } catch (Throwable e) {
                // The catch is per listener: the failure goes to callHandleCallbackError and other
                // listeners still receive the call.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
