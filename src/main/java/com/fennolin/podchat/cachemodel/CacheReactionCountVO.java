package com.fennolin.podchat.cachemodel;

/**
 * Cache row: the count of one reaction on a message (see ReactionDao).
 */
public class CacheReactionCountVO {
}
