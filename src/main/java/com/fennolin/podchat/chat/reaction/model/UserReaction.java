/*
 * The current user's own reaction on a message: its id, type and time; ReactionCache attaches it
 * to a message's ReactionCount or clears it to null.
 */
package com.fennolin.podchat.chat.reaction.model;

public class UserReaction {
    public long time;
    public int reaction;
    public long id;

    public void setTime(long time) {
        this.time = time;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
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

    public long getId() {
        return id;
    }
}
