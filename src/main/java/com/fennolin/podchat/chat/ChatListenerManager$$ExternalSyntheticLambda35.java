/*
 * Delivers one onGetThread callback, with the string and ChatResponse captured at construction, to
 * the single listener f$1 rather than to the whole listener list.
 */
package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ChatResponse;

public final class ChatListenerManager$$ExternalSyntheticLambda35 implements Runnable {
    public final ChatListenerManager f$0;
    public final ChatListener f$1;
    public final String f$2;
    public final ChatResponse f$3;

    public ChatListenerManager$$ExternalSyntheticLambda35(ChatListenerManager chatListenerManager, ChatListener chatListener, String str, ChatResponse chatResponse) {
        this.f$0 = chatListenerManager;
        this.f$1 = chatListener;
        this.f$2 = str;
        this.f$3 = chatResponse;
    }

    @Override
    public final void run() {
        try {
            this.f$1.onGetThread(this.f$2, this.f$3);
        } catch (Throwable e) {
            // Any Throwable from that callback, Error included, is caught here and handed to
            // callHandleCallbackError along with the listener that raised it.
            this.f$0.callHandleCallbackError(this.f$1, e);
        }
    }
}
