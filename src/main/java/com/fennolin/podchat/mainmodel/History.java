package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter HistoryTypeAdapter).
 */
public class History {
    public Long count;
    public Long firstMessageId;
    public Long fromTime;
    public Long fromTimeNanos;
    public String hashtag;
    public Long id;
    public Long lastMessageId;
    public Integer messageType;
    public NosqlSearchMetadataCriteria metadataCriteria;
    public Long offset;
    public String order;
    public String query;
    public Long toTime;
    public Long toTimeNanos;
    public String[] uniqueIds;
}
