package com.fennolin.podchat.cachemodel;

/**
 * For its callers (the Room DAO ThreadDao_Impl and the table that
 * AppDatabase_Impl creates): the link row between a cached thread and one of its participants,
 * keyed by both ids, with the date the link expires.
 */
public class CacheThreadParticipant {
    private long threadId;
    private long participantId;
    private String expireDate;

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public long getParticipantId() {
        return participantId;
    }

    public void setParticipantId(long participantId) {
        this.participantId = participantId;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
