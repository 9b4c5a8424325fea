package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter StepsAdapter, DistanceAdapter).
 */
public class Distance {
    public String text;
    public Long value;
}
