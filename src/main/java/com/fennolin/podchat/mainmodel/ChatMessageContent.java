package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * A chat model that Gson fills field by field (its generated adapter ChatMessageContentAdapter).
 */
public class ChatMessageContent {
    public Long count;
    public Integer firstMessageId;
    public Boolean isNew;
    public Integer lastMessageId;
    public String name;
    public Long offset;
    public String order;
    public List<Integer> threadIds;
}
