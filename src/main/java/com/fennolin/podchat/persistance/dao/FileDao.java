package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for cached files and images.
 */
@Dao
public interface FileDao {
}
