package com.fennolin.podchat.mainmodel;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter AssistantVoTypeAdapter, InviteeTypeAdapter).
 */
public class Invitee {
    public int idType;
    public String id;
}
