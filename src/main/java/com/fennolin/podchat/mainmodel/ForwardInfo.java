package com.fennolin.podchat.mainmodel;

import com.fennolin.podchat.model.ConversationSummery;

/**
 * A chat model that Gson fills field by field (its generated adapter ForwardInfoAdapter).
 */
public class ForwardInfo {
    public ConversationSummery conversation;
    public Participant participant;
}
