package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * For its callers (adapters.ThreadAdapter, which Gson fills and writes it
 * with, field by field; MessageDatabaseHelper; ChatPodViewModel and PodInboxListActivity, which list
 * the threads of the chat): one chat thread (conversation) as the chat client hands it to the app,
 * with its last message and what its partner has seen.
 */
public class Thread {
    public Boolean admin;
    public Boolean canEditInfo;
    public Boolean canSpam;
    public Boolean closed;
    public String description;
    public Boolean group;
    public Long id;
    public String image;
    public Inviter inviter;
    public Long joinDate;
    public String lastMessage;
    public MessageVO lastMessageVO;
    public String lastParticipantImage;
    public String lastParticipantName;
    public Long lastSeenMessageId;
    public Long lastSeenMessageNanos;
    public Long lastSeenMessageTime;
    public Boolean mentioned;
    public String metadata;
    public Boolean mute;
    public Long participantCount;
    public List<Participant> participants;
    public Long partner;
    public Long partnerLastDeliveredMessageId;
    public Long partnerLastDeliveredMessageNanos;
    public Long partnerLastDeliveredMessageTime;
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

    /** The thread's id (0 when it has none yet). */
    public long getId() {
        return id != null ? id : 0L;
    }

    public Inviter getInviter() {
        return inviter;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public MessageVO getLastMessageVO() {
        return lastMessageVO;
    }

    public String getLastParticipantName() {
        return lastParticipantName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    /** The thread's type (0 when it has none). */
    public int getType() {
        return type != null ? type : 0;
    }

    public String getTitle() {
        return title;
    }

    /** When the thread last changed (milliseconds since the epoch; 0 when unknown). */
    public long getTime() {
        return time != null ? time : 0L;
    }
}
