/*
 * Reads the gap record for the captured thread id and passes it to the captured OnWorkDone.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.util.OnWorkDone;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda23 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ OnWorkDone f$1;
    public final /* synthetic */ long f$2;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda23(MessageDatabaseHelper messageDatabaseHelper, OnWorkDone onWorkDone, long threadId) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = onWorkDone;
        this.f$2 = threadId;
    }

    @Override
    public final void run() {
        // The DAO result goes to the callback unchanged, on the thread that runs this Runnable.
        this.f$1.onWorkDone(this.f$0.messageDao.getGap(this.f$2));
    }
}
