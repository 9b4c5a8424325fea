package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for unread message counts.
 */
@Dao
public interface UnreadMessagesDao {
}
