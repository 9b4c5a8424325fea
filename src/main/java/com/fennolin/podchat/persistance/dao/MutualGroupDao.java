/*
 * Declares the mutual-group cache operations: an insert that replaces a conflicting row, a delete
 * that clears the whole table, and a lookup of every row for one contact id.
 */
package com.fennolin.podchat.persistance.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fennolin.podchat.cachemodel.CacheMutualGroupVo;

import java.util.List;

@Dao
public interface MutualGroupDao {


    @Insert(onConflict = REPLACE)
    void insertCacheMutualVo(CacheMutualGroupVo vo);

    @Query("DELETE FROM CacheMutualGroupVo")
    void deleteAllCacheMutualGroupVo();

    @Query("SELECT * FROM CacheMutualGroupVo WHERE contactId = :contactId")
    List<CacheMutualGroupVo> getMutualGroup(String contactId);


}
