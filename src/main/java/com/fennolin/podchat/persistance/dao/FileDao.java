package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fennolin.podchat.cachemodel.CacheFile;

import java.util.List;

/**
 * Room DAO of the chat cache for cached files and images.
 */
@Dao
public interface FileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertImage(CacheFile cacheFile);

    @Delete
    void deleteImage(CacheFile cacheFile);

    @Query("SELECT * FROM CacheFile")
    List<CacheFile> getAllImageCaches();

    @Query("SELECT * FROM CacheFile WHERE hashCode = :hashCode order by quality desc limit 1")
    List<CacheFile> getImageCachesByHash(String hashCode);
}
