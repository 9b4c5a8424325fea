package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for thread tags.
 */
@Dao
public interface TagDao {
}
