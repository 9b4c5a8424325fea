package com.fennolin.podchat.persistance.module;

import android.content.Context;

import androidx.room.Room;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.PhoneContactDbHelper;
import com.fennolin.podchat.persistance.UnreadMessagesDbHelper;
import com.fennolin.podchat.persistance.dao.AssistantDao;
import com.fennolin.podchat.persistance.dao.CallDao;
import com.fennolin.podchat.persistance.dao.FileDao;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;
import com.fennolin.podchat.persistance.dao.MutualGroupDao;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;
import com.fennolin.podchat.persistance.dao.ReactionDao;
import com.fennolin.podchat.persistance.dao.TagDao;
import com.fennolin.podchat.persistance.dao.ThreadDao;
import com.fennolin.podchat.persistance.dao.UnreadMessagesDao;
import com.fennolin.podchat.persistance.dao.UserDao;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the chat cache: the Room database, its DAOs and the helpers built on them.
 * The AppDatabaseModule_* factories call these methods.
 */
@Module
public class AppDatabaseModule {
    private final Context context;
    private AppDatabase appDatabase;

    public AppDatabaseModule(Context context) {
        this.context = context;
    }

    @Provides
    synchronized AppDatabase provideAppDatabase() {
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(context, AppDatabase.class, AppDatabase.DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return appDatabase;
    }

    @Provides
    MessageDao provideMessageDao(AppDatabase appDatabase) {
        return appDatabase.getMessageDao();
    }

    @Provides
    MessageQueueDao provideMessageQueueDao(AppDatabase appDatabase) {
        return appDatabase.getMessageQueueDao();
    }

    @Provides
    PhoneContactDao providePhoneContactDao(AppDatabase appDatabase) {
        return appDatabase.getPhoneContactDao();
    }

    @Provides
    MessageDatabaseHelper provideMessageDatabaseHelper(MessageDao messageDao, MessageQueueDao messageQueueDao, Context context, AppDatabase appDatabase) {
        return new MessageDatabaseHelper(messageDao, messageQueueDao, context, appDatabase);
    }

    @Provides
    PhoneContactDbHelper providePhoneContactDbHelper(PhoneContactDao phoneContactDao) {
        return new PhoneContactDbHelper(phoneContactDao);
    }

    @Provides
    ThreadDao threadDao(AppDatabase appDatabase) {
        return appDatabase.getThreadDao();
    }

    @Provides
    FileDao fileDao(AppDatabase appDatabase) {
        return appDatabase.getFileDao();
    }

    @Provides
    TagDao tagDao(AppDatabase appDatabase) {
        return appDatabase.getTagDao();
    }

    @Provides
    UserDao userDao(AppDatabase appDatabase) {
        return appDatabase.getUserDao();
    }

    @Provides
    CallDao callDao(AppDatabase appDatabase) {
        return appDatabase.getCallDao();
    }

    @Provides
    AssistantDao assistantDao(AppDatabase appDatabase) {
        return appDatabase.getAssistantDao();
    }

    @Provides
    UnreadMessagesDao unreadMessagesDao(AppDatabase appDatabase) {
        return appDatabase.getUnreadMessagesDao();
    }

    @Provides
    MutualGroupDao mutualGroupDao(AppDatabase appDatabase) {
        return appDatabase.getMutualGroupDao();
    }

    @Provides
    ReactionDao reactionDao(AppDatabase appDatabase) {
        return appDatabase.getReactionDao();
    }

    @Provides
    UnreadMessagesDbHelper unreadMessagesDbHelper(UnreadMessagesDao unreadMessagesDao) {
        return new UnreadMessagesDbHelper(unreadMessagesDao);
    }
}
