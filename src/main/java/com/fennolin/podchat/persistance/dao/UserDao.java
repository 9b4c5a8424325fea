package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for the current user's info.
 */
@Dao
public interface UserDao {
}
