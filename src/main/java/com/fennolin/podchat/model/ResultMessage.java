package com.fennolin.podchat.model;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter ResultMessageTypeAdapter).
 */
public class ResultMessage {
    public Long conversationId;
    public Long messageId;
    public Long participantId;
}
