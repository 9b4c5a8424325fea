/*
 * Reads the gap messages of the captured thread id from messageDao and hands them straight to the
 * captured OnWorkDone.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.util.OnWorkDone;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda12 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ OnWorkDone f$2;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda12(MessageDatabaseHelper messageDatabaseHelper, long threadId, OnWorkDone onWorkDone) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = threadId;
        this.f$2 = onWorkDone;
    }

    @Override
    public final void run() {
        // The callback runs synchronously on whatever thread executes this Runnable.
        this.f$2.onWorkDone(this.f$0.messageDao.getGapMessages(this.f$1));
    }
}
