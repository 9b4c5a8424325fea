/*
 * Adds nothing to SendingQueueCache and only gives it a separate type.
 */
package com.fennolin.podchat.cachemodel.queue;

public class UploadingQueueCache extends SendingQueueCache {

}
