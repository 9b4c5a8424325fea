/*
 * Notifies each listener from f$0.getSynchronizedListeners through onMuteThread, passing the
 * string f$1 and the ChatResponse f$2 unchanged to every call.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda36 implements Runnable {
    public final ChatListenerManager f$0;
    public final String f$1;
    public final ChatResponse f$2;

    public ChatListenerManager$$ExternalSyntheticLambda36(ChatListenerManager chatListenerManager, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = str;
        this.f$2 = chatResponse;
    }

    @Override
    public final void run() {
        // An empty listener list makes this a no-op.
        for (ChatListener listener : this.f$0.getSynchronizedListeners()) {
            try {
                listener.onMuteThread(this.f$1, this.f$2);
            } catch (Throwable e) {
                // Errors are handled per listener, so a throw from one listener does not skip the
                // listeners after it.
                this.f$0.callHandleCallbackError(listener, e);
            }
        }
    }
}
