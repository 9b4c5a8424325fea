package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for messages of the chat cache.
 */
@Dao
public interface MessageDao {
}
