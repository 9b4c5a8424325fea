package com.fennolin.podchat.persistance;

import android.content.Context;

import com.fennolin.podchat.cachemodel.queue.SendingQueueCache;
import com.fennolin.podchat.cachemodel.queue.WaitQueueCache;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;

/**
 * The chat client's access to its message cache: the message DAO, the queue DAO and the database.
 */
public class MessageDatabaseHelper {
    final MessageDao messageDao;
    final MessageQueueDao messageQueueDao;
    private final Context context;
    private final AppDatabase appDatabase;

    public MessageDatabaseHelper(MessageDao messageDao, MessageQueueDao messageQueueDao, Context context, AppDatabase appDatabase) {
        this.messageDao = messageDao;
        this.messageQueueDao = messageQueueDao;
        this.context = context;
        this.appDatabase = appDatabase;
    }

    public SendingQueueCache getSendingQueueCache(String uniqueId) {
        return messageQueueDao.getSendingQueue(uniqueId);
    }

    public void deleteSendingMessageQueue(String uniqueId) {
        messageQueueDao.deleteSendingQueue(uniqueId);
    }

    public void insertSendingMessageQueue(SendingQueueCache sendingQueue) {
        if (sendingQueue != null) {
            messageQueueDao.insertSendingQueue(copy(sendingQueue, new SendingQueueCache()));
        }
    }

    public SendingQueueCache getWaitQueueMsgByUnique(String uniqueId) {
        return messageQueueDao.getWaitQueue(uniqueId);
    }

    public void deleteWaitQueueMsgs(String uniqueId) {
        messageQueueDao.deleteWaitQueue(uniqueId);
    }

    /** Moves a queued message into the wait queue (a null one is not queued). */
    public void insertWaitMessageQueue(SendingQueueCache sendingQueue) {
        if (sendingQueue != null) {
            messageQueueDao.insertWaitQueue(copy(sendingQueue, new WaitQueueCache()));
        }
    }

    /** Copies the columns of one queue row into a row of another queue; the new row gets its own id. */
    private static <T extends SendingQueueCache> T copy(SendingQueueCache from, T to) {
        to.setAsyncContent(from.getAsyncContent());
        to.setThreadId(from.getThreadId());
        to.setUserGroupHash(from.getUserGroupHash());
        to.setUniqueId(from.getUniqueId());
        to.setMessageType(from.getMessageType());
        to.setId(from.getId());
        to.setPreviousId(from.getPreviousId());
        to.setMessage(from.getMessage());
        to.setMetadata(from.getMetadata());
        to.setSystemMetadata(from.getSystemMetadata());
        return to;
    }
}
