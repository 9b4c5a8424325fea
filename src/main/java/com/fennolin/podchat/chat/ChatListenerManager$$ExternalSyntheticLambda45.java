/*
 * Delivers the single ChatResponse f$1 to onGetHashTagList on each listener from
 * f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda45 implements Runnable {
    public final ChatListenerManager f$0;
    public final ChatResponse f$1;

    public ChatListenerManager$$ExternalSyntheticLambda45(ChatListenerManager chatListenerManager, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onGetHashTagList(this.f$1);
            } catch (Throwable e) {
                // Errors are contained per listener: the Throwable goes to callHandleCallbackError
                // and the loop carries on.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
