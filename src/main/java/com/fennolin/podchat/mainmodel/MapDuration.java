package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter MapDurationAdapter).
 */
public class MapDuration {
    public String text;
    public Long value;
}
