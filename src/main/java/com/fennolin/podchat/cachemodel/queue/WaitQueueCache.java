/*
 * Declares no members, so it keeps SendingQueueCache's behaviour under a distinct type.
 */
package com.fennolin.podchat.cachemodel.queue;

public class WaitQueueCache extends SendingQueueCache {

}
