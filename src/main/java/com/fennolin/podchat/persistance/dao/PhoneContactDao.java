package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fennolin.podchat.cachemodel.PhoneContact;

import java.util.List;

/**
 * Room DAO of the chat cache for the phone contacts synced with the chat server.
 */
@Dao
public interface PhoneContactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPhoneContacts(List<PhoneContact> contactList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPhoneContact(PhoneContact phoneContact);

    @Query("SELECT * FROM PhoneContact")
    List<PhoneContact> getPhoneContacts();
}
