package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;

/**
 * Room DAO of the chat cache for the phone contacts synced with the chat server.
 */
@Dao
public interface PhoneContactDao {
}
