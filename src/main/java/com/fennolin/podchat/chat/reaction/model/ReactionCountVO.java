/*
 * Pairs a reaction type with how many reactions of that type a message has; ReactionCache
 * increments, decrements and drops these as reactions change.
 */
package com.fennolin.podchat.chat.reaction.model;

public class ReactionCountVO {

    public int reaction;
    public int count;

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getReaction() {
        return reaction;
    }

    public int getCount() {
        return count;
    }
}
