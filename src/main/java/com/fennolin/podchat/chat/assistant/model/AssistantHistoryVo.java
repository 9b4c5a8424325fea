package com.fennolin.podchat.chat.assistant.model;

import com.fennolin.podchat.mainmodel.Participant;

/**
 * A model that Gson fills field by field (its generated adapter AssistantHistoryVoAdapter).
 */
public class AssistantHistoryVo {
    public String RemoteActionCompatParcelizer;
    public long onTransact;
    public Participant asInterface;
    public int asBinder;
}
