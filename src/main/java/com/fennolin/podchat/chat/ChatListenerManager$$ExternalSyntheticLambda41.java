/*
 * Calls onGetBlockList with f$1 and f$2 on each listener that f$0.getSynchronizedListeners
 * returns; f$0 serves both for the listener list and for error handling.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda41 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda41(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onGetBlockList(this.f$1, this.f$2);
            } catch (Throwable e) {
                // A Throwable from one listener is handed to callHandleCallbackError and the
                // remaining listeners are still notified.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
