/*
 * For each listener from f$0.getSynchronizedListeners, calls two forms of onCreateThread: first
 * with the string and ChatResponse, then with the ChatResponse alone.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda53 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda53(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onCreateThread(this.f$1, this.f$2);
                // This second call shares the try with the first, so if the two-argument form
                // throws, the one-argument form is skipped for that listener.
                listener.onCreateThread(this.f$2);
            } catch (Throwable e) {
                // Handling then moves to the next listener, which again receives both calls.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
