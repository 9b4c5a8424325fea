/*
 * Passes the two strings f$1 and f$2 to onLogEvent on each listener from
 * f$0.getSynchronizedListeners; the call carries only these strings and no response object.
 */
package com.fennolin.podchat.chat;

public final class ChatListenerManager$$ExternalSyntheticLambda55 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final String f$2;

    public ChatListenerManager$$ExternalSyntheticLambda55(ChatListenerManager chatListenerManager, String str, String str2) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onLogEvent(this.f$1, this.f$2);
            } catch (Throwable e) {
                // A listener that throws is passed to callHandleCallbackError and the loop
                // proceeds.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
