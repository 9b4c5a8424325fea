/*
 * Calls onSearchContact with the captured string and ChatResponse on each listener from
 * f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda50 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda50(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onSearchContact(this.f$1, this.f$2);
            } catch (Throwable e) {
                // Because Throwable is caught for each listener on its own, an exception or Error
                // from one is passed to callHandleCallbackError and the rest are still called.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
