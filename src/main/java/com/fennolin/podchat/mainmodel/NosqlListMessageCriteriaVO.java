package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter NosqlListMessageCriteriaVOTypeAdapter).
 */
public class NosqlListMessageCriteriaVO {
    public int count;
    public Long firstMessageId;
    public Long id;
    public Long lastMessageId;
    public long messageThreadId;
    public NosqlSearchMetadataCriteria metadataCriteria;
    public long offset;
    public String order;
    public String query;
    public long userId;
}
