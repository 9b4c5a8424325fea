/*
 * Moves one message, found by its unique id, from the wait queue back to the sending queue, then
 * hands the moved entry to the captured OnWorkDone.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.cachemodel.queue.SendingQueueCache;
import com.fennolin.podchat.util.OnWorkDone;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda25 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ OnWorkDone f$2;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda25(MessageDatabaseHelper messageDatabaseHelper, String uniqueId, OnWorkDone onWorkDone) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = uniqueId;
        this.f$2 = onWorkDone;
    }

    @Override
    public final void run() {
        MessageDatabaseHelper helper = this.f$0;
        String uniqueId = this.f$1;
        // move the message from the wait queue back to the sending queue
        SendingQueueCache waitQueueMessage = helper.getWaitQueueMsgByUnique(uniqueId);
        // The entry was fetched before deleteWaitQueueMsgs runs, so the same object can be
        // reinserted and reported, and the callback fires only after both queue writes.
        helper.deleteWaitQueueMsgs(uniqueId);
        helper.insertSendingMessageQueue(waitQueueMessage);
        this.f$2.onWorkDone(waitQueueMessage);
    }
}
