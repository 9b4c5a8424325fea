package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;

import java.util.List;

/**
 * Cache row: the roles of one participant in one thread (stored as one text column).
 */
@Entity(primaryKeys = {"id", "threadId"})
public class CacheParticipantRoles {
    private long id;
    private long threadId;
    private List<Long> roles;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public List<Long> getRoles() {
        return roles;
    }

    public void setRoles(List<Long> roles) {
        this.roles = roles;
    }
}
