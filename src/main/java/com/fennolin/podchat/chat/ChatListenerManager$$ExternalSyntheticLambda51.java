/*
 * Delivers the OutPutNotSeenDurations held in f$1 to OnNotSeenDuration on each listener given by
 * f$0.getSynchronizedListeners; every listener gets the same object.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.OutPutNotSeenDurations;

public final class ChatListenerManager$$ExternalSyntheticLambda51 implements Runnable {
    public final ChatListenerManager f$0;
    public final OutPutNotSeenDurations f$1;

    public ChatListenerManager$$ExternalSyntheticLambda51(ChatListenerManager chatListenerManager, OutPutNotSeenDurations outPutNotSeenDurations) {
        this.f$0 = chatListenerManager;
        this.f$1 = outPutNotSeenDurations;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.OnNotSeenDuration(this.f$1);
            } catch (Throwable e) {
                // A listener that throws is reported via callHandleCallbackError and the loop goes
                // on to the next.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
