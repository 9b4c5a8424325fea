package com.fennolin.podchat.mainmodel;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter MapDurationAdapter).
 */
public class MapDuration {
    public String text;
    public Long value;
}
