package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for the sending, waiting and uploading message queues.
 */
@Dao
public interface MessageQueueDao {
}
