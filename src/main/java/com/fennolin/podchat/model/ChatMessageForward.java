package com.fennolin.podchat.model;

/**
 * A chat model that Gson fills field by field (its generated adapter ChatMessageForwardAdapter).
 */
public class ChatMessageForward {
    public String content;
    public Integer contentCount;
    public String metadata;
    public Long repliedTo;
    public Long subjectId;
    public Long time;
    public String token;
    public String tokenIssuer;
    public Integer type;
    public String typeCode;
    public String uniqueId;
}
