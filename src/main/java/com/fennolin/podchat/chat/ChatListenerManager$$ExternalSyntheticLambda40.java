/*
 * Passes the captured string and ChatResponse to onGetContacts on each listener in
 * f$0.getSynchronizedListeners, in list order.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda40 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda40(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        // If the returned list is empty, run returns without calling anything.
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onGetContacts(this.f$1, this.f$2);
            } catch (Throwable e) {
                // Each listener's Throwable is routed to callHandleCallbackError instead of ending
                // the loop.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
