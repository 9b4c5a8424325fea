package com.fennolin.podchat.cachemodel;

/**
 * Cache row: the current user's reaction on a message (see ReactionDao).
 */
public class CacheUserReactionVO {
}
