package com.fennolin.podchat.chat.user.profile;

/**
 * A model that Gson fills field by field (its generated adapter ResultBannedUserTypeAdapter).
 */
public class ResultBannedUser {
    public long duration;
}
