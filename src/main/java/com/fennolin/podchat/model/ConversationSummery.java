package com.fennolin.podchat.model;

/**
 * A chat model that Gson fills field by field (its generated adapter CacheForwardInfoAdapter, ConversationSummeryAdapter, ForwardInfoAdapter).
 */
public class ConversationSummery {
    public Long id;
    public String metadata;
    public String title;
}
