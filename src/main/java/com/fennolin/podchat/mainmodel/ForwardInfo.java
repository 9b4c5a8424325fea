package com.fennolin.podchat.mainmodel;

import com.fennolin.podchat.model.ConversationSummery;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter ForwardInfoAdapter).
 */
public class ForwardInfo {
    public ConversationSummery conversation;
    public Participant participant;
}
