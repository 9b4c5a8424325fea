package com.fennolin.podchat.chat;

import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.PhoneContactDbHelper;

/**
 * Core of the chat client: its listeners and the cache helpers that the message component
 * injects (see ChatCore_MembersInjector).
 */
public class ChatCore {
    protected final ChatListenerManager listenerManager = new ChatListenerManager();

    MessageDatabaseHelper messageDatabaseHelper;
    PhoneContactDbHelper phoneContactDbHelper;

    public void addListener(ChatListener listener) {
        listenerManager.addListener(listener);
    }

    public void removeListener(ChatListener listener) {
        listenerManager.removeListener(listener);
    }
}
