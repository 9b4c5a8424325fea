package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for call history.
 */
@Dao
public interface CallDao {
}
