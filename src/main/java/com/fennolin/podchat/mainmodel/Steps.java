package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter StepsAdapter).
 */
public class Steps {
    public Distance distance;
    public String instruction;
    public String name;
    public List<Double> start_location;
}
