/*
 * Runnable that hands the captured ChatResponse to OnStaticMap on each listener returned by the
 * manager's getSynchronizedListeners, one listener at a time.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final /* synthetic */ class ChatListenerManager$$ExternalSyntheticLambda15 implements Runnable {
    public final /* synthetic */ ChatListenerManager f$0;
    public final /* synthetic */ ChatResponse f$1;

    public /* synthetic */ ChatListenerManager$$ExternalSyntheticLambda15(ChatListenerManager chatListenerManager, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            // Each listener call is guarded on its own; any Throwable it raises goes, with that
            // listener, to callHandleCallbackError, and the loop is not ended by it.
            try {
                listener.OnStaticMap(this.f$1);
            } catch (Throwable e) {
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
