package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * A chat model that Gson fills field by field (its generated adapter RequestThreadInnerMessageAdapter).
 */
public class RequestThreadInnerMessage {
    public List<Long> forwardedMessageIds;
    public String metadata;
    public String systemMetadata;
    public String text;
    public int type;
}
