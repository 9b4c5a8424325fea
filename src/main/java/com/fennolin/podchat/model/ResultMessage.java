package com.fennolin.podchat.model;

/**
 * A chat model that Gson fills field by field (its generated adapter ResultMessageTypeAdapter).
 */
public class ResultMessage {
    public Long conversationId;
    public Long messageId;
    public Long participantId;
}
