package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * A chat model that Gson fills field by field (its generated adapter ChatThreadAdapter).
 */
public class ChatThread {
    public String description;
    public String image;
    public List<Invitee> invitees;
    public String metadata;
    public String ownerSsoId;
    public String title;
    public Integer type;
}
