/*
 * Moves one queued message, found by its unique id, from the sending queue to the wait queue using
 * the helper's queue methods.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.cachemodel.queue.SendingQueueCache;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda15 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda15(MessageDatabaseHelper messageDatabaseHelper, String uniqueId) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = uniqueId;
    }

    @Override
    public final void run() {
        MessageDatabaseHelper helper = this.f$0;
        String uniqueId = this.f$1;
        // move the message from the sending queue to the wait queue
        SendingQueueCache sendingQueueCache = helper.getSendingQueueCache(uniqueId);
        helper.deleteSendingMessageQueue(uniqueId);
        helper.insertWaitMessageQueue(sendingQueueCache);
    }
}
