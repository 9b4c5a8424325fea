package com.fennolin.podchat.cachemodel;

import com.fennolin.podchat.model.ConversationSummery;

/**
 * A chat model that Gson fills field by field (its generated adapter CacheForwardInfoAdapter, MessageVoAdapter).
 */
public class CacheForwardInfo {
    public ConversationSummery conversation;
    public Long conversationId;
    public Long id;
    public CacheParticipant participant;
    public Long participantId;
}
