package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * A chat model that Gson fills field by field (its generated adapter StepsAdapter).
 */
public class Steps {
    public Distance distance;
    public String instruction;
    public String name;
    public List<Double> start_location;
}
