/*
 * Calls getMutualThreads on the held helper with the captured count, offset and user id, and
 * passes the result to MessageDatabaseHelper.access$2300 together with the captured OnWorkDone.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.util.OnWorkDone;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ Integer f$1;
    public final /* synthetic */ Long f$2;
    public final /* synthetic */ Long f$3;
    public final /* synthetic */ OnWorkDone f$4;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda0(MessageDatabaseHelper messageDatabaseHelper, Integer count, Long offset, Long userId, OnWorkDone onWorkDone) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = count;
        this.f$2 = offset;
        this.f$3 = userId;
        this.f$4 = onWorkDone;
    }

    @Override
    public final void run() {
        OnWorkDone onWorkDone = this.f$4;
        // The Integer count and Long offset are unboxed here, so a null in either throws before
        // the query runs, while userId is passed still boxed.
        this.f$0.getMutualThreads(this.f$1.intValue(), this.f$2.longValue(), this.f$3,
                result -> MessageDatabaseHelper.access$2300(onWorkDone, result));
    }
}
