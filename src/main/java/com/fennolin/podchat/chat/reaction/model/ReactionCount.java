/*
 * Holds the aggregated reactions of one message: a count per reaction type, plus the current
 * user's own reaction, which is null when none is set; ReactionCache creates and changes these
 * objects in place.
 */
package com.fennolin.podchat.chat.reaction.model;

import java.util.List;

public class ReactionCount {
    public long messageId;
    public UserReaction userReaction;
    /**
     * May hold an immutable list, so code that grows it builds a new list first.
     */
    public List<ReactionCountVO> reactionCountVO;

    public void setUserReaction(UserReaction userReaction) {
        this.userReaction = userReaction;
    }

    public void setReactionCountVO(List<ReactionCountVO> reactionCountVO) {
        this.reactionCountVO = reactionCountVO;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public UserReaction getUserReaction() {
        return userReaction;
    }

    public List<ReactionCountVO> getReactionCountVO() {
        return reactionCountVO;
    }

    public long getMessageId() {
        return messageId;
    }
}
