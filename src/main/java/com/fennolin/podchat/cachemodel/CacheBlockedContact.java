package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Cache row: a contact that the current user has blocked, under its block id.
 */
@Entity
public class CacheBlockedContact {
    @PrimaryKey
    private long blockId;

    public long getBlockId() {
        return blockId;
    }

    public void setBlockId(long blockId) {
        this.blockId = blockId;
    }
}
