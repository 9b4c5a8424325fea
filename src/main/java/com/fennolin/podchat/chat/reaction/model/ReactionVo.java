/*
 * One reaction on a message: its id, reaction type, time and the participant who made it.
 * ReactionCache keeps lists of these per message, finds them by id for removal and update, and
 * counts them by type; updateReaction changes the type in place through setReaction.
 */
package com.fennolin.podchat.chat.reaction.model;

import com.fennolin.podchat.mainmodel.Participant;

public class ReactionVo {
    public long id;
    public int reaction;
    public long time;
    public Participant participantVO;

    public ReactionVo(long id, int reaction, long time, Participant participant) {
        this.id = id;
        this.reaction = reaction;
        this.time = time;
        this.participantVO = participant;
    }

    /**
     * Leaves every field at its default, so id and reaction are 0 and participantVO null until
     * set.
     */
    public ReactionVo() {

    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setParticipantVO(Participant participantVO) {
        this.participantVO = participantVO;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public int getReaction() {
        return reaction;
    }

    public Participant getParticipantVO() {
        return participantVO;
    }

    public long getId() {
        return id;
    }
}
