/*
 * Runnable that passes only the captured String to onContactsLastSeenUpdated on each listener from
 * the manager's getSynchronizedListeners; unlike most of its neighbours it carries no
 * ChatResponse.
 */
package com.fennolin.podchat.chat;

public final /* synthetic */ class ChatListenerManager$$ExternalSyntheticLambda25 implements Runnable {
    public final /* synthetic */ ChatListenerManager f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ ChatListenerManager$$ExternalSyntheticLambda25(ChatListenerManager chatListenerManager, String str) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            // A Throwable from one listener is caught inside the loop and handed, with that
            // listener, to callHandleCallbackError, so it does not by itself skip the rest.
            try {
                listener.onContactsLastSeenUpdated(this.f$1);
            } catch (Throwable e) {
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
