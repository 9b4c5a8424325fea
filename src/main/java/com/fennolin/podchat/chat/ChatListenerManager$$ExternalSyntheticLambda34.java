/*
 * Runs onAssistantBlocks with the stored ChatResponse on each listener from
 * f$0.getSynchronizedListeners, in the order that list gives.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda34 implements Runnable {
    public final ChatListenerManager f$0;
    public final ChatResponse f$1;

    public ChatListenerManager$$ExternalSyntheticLambda34(ChatListenerManager chatListenerManager, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onAssistantBlocks(this.f$1);
            } catch (Throwable e) {
                // Throwable is caught for each listener on its own, so a failing callback goes to
                // callHandleCallbackError without stopping delivery to the rest.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
