package com.fennolin.podchat.cachemodel;

import com.fennolin.podchat.call.model.CallHistoryVO;
import java.util.List;

/**
 * A chat model that Gson fills field by field (its generated adapter MessageVoAdapter, ThreadTypeAdapter).
 */
public class CacheMessageVO {
    public CallHistoryVO callHistoryVO;
    public ThreadVo conversation;
    public Long conversationId;
    public Boolean deletable;
    public Boolean delivered;
    public Boolean editable;
    public Boolean edited;
    public CacheForwardInfo forwardInfo;
    public Long forwardInfoId;
    public Boolean hasGap;
    public List<String> hashtags;
    public Long id;
    public Boolean mentioned;
    public String message;
    public Integer messageType;
    public String metadata;
    public CacheParticipant participant;
    public Long participantId;
    public Boolean pinned;
    public Long previousId;
    public CacheReplyInfoVO replyInfoVO;
    public Long replyInfoVOId;
    public Boolean seen;
    public String systemMetadata;
    public Long threadVoId;
    public Long time;
    public Long timeNanos;
    public Long timeStamp;
    public String uniqueId;
}
