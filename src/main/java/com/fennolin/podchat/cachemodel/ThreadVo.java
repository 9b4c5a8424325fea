package com.fennolin.podchat.cachemodel;

import com.fennolin.podchat.mainmodel.Inviter;
import com.fennolin.podchat.mainmodel.PinMessageVO;
import java.util.List;

/**
 * Written for the build from its callers: a chat model that Gson fills field by field (its generated adapter MessageVoAdapter, ThreadTypeAdapter).
 */
public class ThreadVo {
    public Boolean admin;
    public Boolean canEditInfo;
    public Boolean canSpam;
    public Boolean closed;
    public String description;
    public Boolean group;
    public Long id;
    public String image;
    public Inviter inviter;
    public Long inviterId;
    public Long joinDate;
    public String lastMessage;
    public CacheMessageVO lastMessageVO;
    public Long lastMessageVOId;
    public String lastParticipantImage;
    public String lastParticipantName;
    public Long lastSeenMessageId;
    public Long lastSeenMessageNanos;
    public Long lastSeenMessageTime;
    public Boolean mentioned;
    public String metadata;
    public Boolean mute;
    public Long participantCount;
    public List<CacheParticipant> participants;
    public Long partner;
    public Long partnerLastDeliveredMessageId;
    public Long partnerLastDeliveredMessageNanos;
    public Long partnerLastDeliveredMessageTime;
    public Long partnerLastMessageId;
    public Long partnerLastSeenMessageId;
    public Long partnerLastSeenMessageNanos;
    public Long partnerLastSeenMessageTime;
    public Boolean pin;
    public PinMessageVO pinMessageVO;
    public Long time;
    public String title;
    public Integer type;
    public String uniqueName;
    public Long unreadCount;
    public String userGroupHash;
}
