package com.fennolin.podchat.cachemodel;

/**
 * Cache row: one reaction that a participant left on a message (see ReactionDao).
 */
public class CacheReactionVO {
}
