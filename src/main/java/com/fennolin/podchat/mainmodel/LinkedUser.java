package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter LinkedUserTypeAdapter).
 */
public class LinkedUser {
    public String name;
    public String username;
    public String nickname;
    public long id;
    public long coreUserId;
    public String image;
}
