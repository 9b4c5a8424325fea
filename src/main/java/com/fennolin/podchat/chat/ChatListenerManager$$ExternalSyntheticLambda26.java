/*
 * Runnable that calls onGetHistory on the one listener held in f$1, passing the captured String
 * f$2 and ChatResponse f$3, instead of looping over the manager's getSynchronizedListeners as the
 * other runnables here do.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final /* synthetic */ class ChatListenerManager$$ExternalSyntheticLambda26 implements Runnable {
    public final /* synthetic */ ChatListenerManager f$0;
    public final /* synthetic */ ChatListener f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ ChatResponse f$3;

    public /* synthetic */ ChatListenerManager$$ExternalSyntheticLambda26(ChatListenerManager chatListenerManager, ChatListener chatListener, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = chatListener;
        this.f$2 = str;
        this.f$3 = chatResponse;
    }

    @Override
    public final void run() {
        // With a single target there is no loop to protect; a Throwable from the callback is
        // caught and passed to callHandleCallbackError together with f$1.
        try {
            this.f$1.onGetHistory(this.f$2, this.f$3);
        } catch (Throwable e) {
            this.f$0.callHandleCallbackError(this.f$1, e);
        }
    }
}
