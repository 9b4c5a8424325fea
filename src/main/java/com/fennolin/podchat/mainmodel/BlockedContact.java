package com.fennolin.podchat.mainmodel;

/**
 * A chat model that Gson fills field by field (its generated adapter BlockedContactAdapter).
 */
public class BlockedContact {
    public Long blockId;
    public Contact contactVO;
    public Long coreUserId;
    public String firstName;
    public String lastName;
    public String nickName;
    public String profileImage;
}
