/*
 * Delivers the string f$1 and the ErrorOutPut f$2 to onError on each listener from
 * f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ErrorOutPut;

public final class ChatListenerManager$$ExternalSyntheticLambda56 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ErrorOutPut f$2;

    public ChatListenerManager$$ExternalSyntheticLambda56(ChatListenerManager chatListenerManager, String str, ErrorOutPut errorOutPut) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = errorOutPut;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onError(this.f$1, this.f$2);
            } catch (Throwable e) {
                // A Throwable raised inside a listener's onError is caught here and passed to
                // callHandleCallbackError; the remaining listeners are still called.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
