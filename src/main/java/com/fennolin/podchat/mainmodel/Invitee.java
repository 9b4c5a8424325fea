package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter AssistantVoTypeAdapter, InviteeTypeAdapter).
 */
public class Invitee {
    public int idType;
    public String id;
}
