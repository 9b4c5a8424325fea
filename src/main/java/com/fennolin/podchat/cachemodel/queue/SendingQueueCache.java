package com.fennolin.podchat.cachemodel.queue;

/**
 * Cache row of the queue of messages being sent (table SendingQueueCache); WaitQueueCache and
 * UploadingQueueCache have the same columns.
 */
public class SendingQueueCache {
}
