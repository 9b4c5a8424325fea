package com.fennolin.podchat.persistance;

import android.content.Context;

import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;

/**
 * The chat client's access to its message cache: the message DAO, the queue DAO and the database.
 */
public class MessageDatabaseHelper {
    private final MessageDao messageDao;
    private final MessageQueueDao messageQueueDao;
    private final Context context;
    private final AppDatabase appDatabase;

    public MessageDatabaseHelper(MessageDao messageDao, MessageQueueDao messageQueueDao, Context context, AppDatabase appDatabase) {
        this.messageDao = messageDao;
        this.messageQueueDao = messageQueueDao;
        this.context = context;
        this.appDatabase = appDatabase;
    }
}
