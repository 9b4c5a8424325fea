package com.fennolin.podchat.model;

/**
 * A chat model that Gson fills field by field (its generated adapter ResultLeaveThreadTypeAdapter).
 */
public class ResultLeaveThread {
    public String firstName;
    public Integer id;
    public String image;
    public String lastName;
    public String name;
    public Long notSeenDuration;
    public Long threadId;
}
