package com.fennolin.podchat.persistance.module;

import android.content.Context;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.PhoneContactDbHelper;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Dagger component of the chat cache (built as DaggerMessageComponent).
 */
@Singleton
@Component(modules = {AppModule.class, AppDatabaseModule.class})
public interface MessageComponent {
    MessageDao messageDao();

    MessageQueueDao MessageQueueDao();

    AppDatabase appDatabase();

    MessageDatabaseHelper messageDatabaseHelper();

    PhoneContactDbHelper PhoneContactDbHelper();

    Context context();

    void inject(Chat chat);
}
