/*
 * Runnable that calls onRenameThread with the captured String and an OutPutThread, rather than a
 * ChatResponse, on each listener from the manager's getSynchronizedListeners. Both values are
 * shared unchanged across all calls.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.OutPutThread;

public final /* synthetic */ class ChatListenerManager$$ExternalSyntheticLambda30 implements Runnable {
    public final /* synthetic */ ChatListenerManager f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ OutPutThread f$2;

    public /* synthetic */ ChatListenerManager$$ExternalSyntheticLambda30(ChatListenerManager chatListenerManager, String str, OutPutThread outPutThread) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = outPutThread;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            // Catching Throwable inside the loop keeps one failing listener from ending delivery
            // on its own; that listener and its error are handed to callHandleCallbackError.
            try {
                listener.onRenameThread(this.f$1, this.f$2);
            } catch (Throwable e) {
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
