package com.fennolin.podchat.persistance;

import androidx.room.RoomDatabase;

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

/**
 * The chat client's Room cache database; Room builds it as AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "cache.db";

    public abstract MessageDao getMessageDao();

    public abstract MessageQueueDao getMessageQueueDao();

    public abstract PhoneContactDao getPhoneContactDao();

    public abstract ThreadDao getThreadDao();

    public abstract FileDao getFileDao();

    public abstract TagDao getTagDao();

    public abstract UserDao getUserDao();

    public abstract CallDao getCallDao();

    public abstract AssistantDao getAssistantDao();

    public abstract UnreadMessagesDao getUnreadMessagesDao();

    public abstract MutualGroupDao getMutualGroupDao();

    public abstract ReactionDao getReactionDao();
}
