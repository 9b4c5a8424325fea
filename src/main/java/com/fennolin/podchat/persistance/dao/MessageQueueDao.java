package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fennolin.podchat.cachemodel.queue.SendingQueueCache;
import com.fennolin.podchat.cachemodel.queue.WaitQueueCache;

/**
 * Room DAO of the chat cache for the sending, waiting and uploading message queues.
 */
@Dao
public interface MessageQueueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSendingQueue(SendingQueueCache sendingQueue);

    @Query("SELECT * FROM SendingQueueCache WHERE uniqueId = :uniqueId")
    SendingQueueCache getSendingQueue(String uniqueId);

    @Query("DELETE FROM SendingQueueCache WHERE uniqueId = :uniqueId")
    void deleteSendingQueue(String uniqueId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWaitQueue(WaitQueueCache waitQueue);

    @Query("SELECT * FROM WaitQueueCache WHERE uniqueId = :uniqueId")
    WaitQueueCache getWaitQueue(String uniqueId);

    @Query("DELETE FROM WaitQueueCache WHERE uniqueId = :uniqueId")
    void deleteWaitQueue(String uniqueId);

    @Query("DELETE FROM UploadingQueueCache WHERE uniqueId = :uniqueId")
    void deleteUploadingQueue(String uniqueId);
}
