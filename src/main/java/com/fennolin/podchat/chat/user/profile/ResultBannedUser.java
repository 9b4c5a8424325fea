package com.fennolin.podchat.chat.user.profile;

/**
 * Written for the build from its callers: a model that Gson fills field by field (its generated adapter ResultBannedUserTypeAdapter).
 */
public class ResultBannedUser {
    public long duration;
}
