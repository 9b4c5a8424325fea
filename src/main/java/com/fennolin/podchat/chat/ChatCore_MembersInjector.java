package com.fennolin.podchat.chat;

import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.PhoneContactDbHelper;

/**
 * Dagger members injector of ChatCore: sets the cache helpers of a chat client.
 */
public final class ChatCore_MembersInjector {
    private ChatCore_MembersInjector() {
    }

    public static void injectMessageDatabaseHelper(ChatCore instance, MessageDatabaseHelper messageDatabaseHelper) {
        instance.messageDatabaseHelper = messageDatabaseHelper;
    }

    public static void injectPhoneContactDbHelper(ChatCore instance, PhoneContactDbHelper phoneContactDbHelper) {
        instance.phoneContactDbHelper = phoneContactDbHelper;
    }
}
