package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter RemoveParticipantTypeAdapter).
 */
public class RemoveParticipant {
    public String content;
    public long subjectId;
    public String token;
    public String tokenIssuer;
    public int type;
    public String typeCode;
    public String uniqueId;
}
