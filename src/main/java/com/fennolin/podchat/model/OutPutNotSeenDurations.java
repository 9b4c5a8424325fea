package com.fennolin.podchat.model;

/**
 * Chat client output: how long the participants of a thread have not been seen, passed to ChatListener.
 */
public class OutPutNotSeenDurations {
}
