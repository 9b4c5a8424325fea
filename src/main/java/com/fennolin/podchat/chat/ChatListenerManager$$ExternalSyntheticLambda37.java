/*
 * Broadcasts the OutputSignalMessage kept in f$1 to onSignalMessageReceived on each listener in
 * f$0.getSynchronizedListeners; the same message object is passed to all of them.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.OutputSignalMessage;

public final class ChatListenerManager$$ExternalSyntheticLambda37 implements Runnable {
    public final ChatListenerManager f$0;
    public final OutputSignalMessage f$1;

    public ChatListenerManager$$ExternalSyntheticLambda37(ChatListenerManager chatListenerManager, OutputSignalMessage outputSignalMessage) {
        this.f$0 = chatListenerManager;
        this.f$1 = outputSignalMessage;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onSignalMessageReceived(this.f$1);
            } catch (Throwable e) {
                // The catch sits inside the loop, so callHandleCallbackError receives the failing
                // listener and its Throwable, and iteration goes on.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
