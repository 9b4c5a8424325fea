package com.fennolin.podchat.mainmodel;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter LinkedUserTypeAdapter).
 */
public class LinkedUser {
    public String name;
    public String username;
    public String nickname;
    public long id;
    public long coreUserId;
    public String image;
}
