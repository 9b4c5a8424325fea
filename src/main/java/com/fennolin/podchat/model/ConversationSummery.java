package com.fennolin.podchat.model;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter CacheForwardInfoAdapter, ConversationSummeryAdapter, ForwardInfoAdapter).
 */
public class ConversationSummery {
    public Long id;
    public String metadata;
    public String title;
}
