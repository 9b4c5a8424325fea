package com.fennolin.podchat.model;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter ThreadsSummaryAdapter).
 */
public class ResultThreadsSummary {
    public int id;
}
