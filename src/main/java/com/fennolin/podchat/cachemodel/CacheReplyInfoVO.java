package com.fennolin.podchat.cachemodel;

/**
 * A chat model that Gson fills field by field (its generated adapter MessageVoAdapter, ReplyInfoVoAdapter).
 */
public class CacheReplyInfoVO {
    public Boolean deleted;
    public Long id;
    public String message;
    public Long messageType;
    public String metadata;
    public CacheParticipant participant;
    public Long participantId;
    public String repliedToMessage;
    public Long repliedToMessageId;
    public Long repliedToMessageNanos;
    public Long repliedToMessageTime;
    public String systemMetadata;
}
