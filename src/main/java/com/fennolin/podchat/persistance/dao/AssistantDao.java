package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for assistants and their history.
 */
@Dao
public interface AssistantDao {
}
