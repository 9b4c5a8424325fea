package com.fennolin.podchat.model;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter ResultSignalMessageAdapter).
 */
public class ResultSignalMessage {
    public Integer coreUserId;
    public Integer smt;
    public String ssoId;
    public String user;
    public Integer userId;
}
