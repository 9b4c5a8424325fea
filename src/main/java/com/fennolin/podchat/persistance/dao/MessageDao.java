package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fennolin.podchat.cachemodel.CacheBlockedContact;
import com.fennolin.podchat.cachemodel.CacheParticipantRoles;
import com.fennolin.podchat.cachemodel.GapMessageVO;

import java.util.List;

/**
 * Room DAO of the chat cache for messages of the chat cache.
 */
@Dao
public interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGap(GapMessageVO gapMessageVO);

    @Query("SELECT * FROM GapMessageVO WHERE threadId = :threadId")
    List<GapMessageVO> getGapMessages(long threadId);

    @Query("SELECT * FROM GapMessageVO WHERE id = :id")
    GapMessageVO getGap(long id);

    @Query("DELETE FROM CacheContact WHERE id = :id")
    void deleteContactById(long id);

    @Delete
    void deleteBlockedContact(CacheBlockedContact blockedContact);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoles(CacheParticipantRoles roles);
}
