package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Cache row: the ids of the threads that the current user shares with one contact.
 */
@Entity
public class CacheMutualGroupVo {
    @PrimaryKey
    private long contactId;
    private List<Long> threadids;

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public List<Long> getThreadids() {
        return threadids;
    }

    public void setThreadids(List<Long> threadids) {
        this.threadids = threadids;
    }
}
