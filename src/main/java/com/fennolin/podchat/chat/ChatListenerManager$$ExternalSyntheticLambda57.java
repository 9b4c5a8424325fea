/*
 * Calls onTypingSignalTimeout with the long value f$1 on each listener from
 * f$0.getSynchronizedListeners.
 */
package com.fennolin.podchat.chat;

public final class ChatListenerManager$$ExternalSyntheticLambda57 implements Runnable {
    public final ChatListenerManager f$0;
    /**
     * A primitive long fixed at construction, so every listener in one run receives the same
     * value.
     */
    public final long f$1;

    public ChatListenerManager$$ExternalSyntheticLambda57(ChatListenerManager chatListenerManager, long j) {
        this.f$0 = chatListenerManager;
        this.f$1 = j;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onTypingSignalTimeout(this.f$1);
            } catch (Throwable e) {
                // Failures are handled per listener through callHandleCallbackError.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
