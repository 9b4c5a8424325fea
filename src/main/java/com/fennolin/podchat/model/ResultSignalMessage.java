package com.fennolin.podchat.model;

/**
 * A chat model that Gson fills field by field (its generated adapter ResultSignalMessageAdapter).
 */
public class ResultSignalMessage {
    public Integer coreUserId;
    public Integer smt;
    public String ssoId;
    public String user;
    public Integer userId;
}
