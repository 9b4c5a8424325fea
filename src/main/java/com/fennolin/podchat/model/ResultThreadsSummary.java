package com.fennolin.podchat.model;

/**
 * A chat model that Gson fills field by field (its generated adapter ThreadsSummaryAdapter).
 */
public class ResultThreadsSummary {
    public int id;
}
