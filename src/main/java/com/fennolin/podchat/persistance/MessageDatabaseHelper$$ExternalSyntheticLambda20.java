/*
 * Saves each thread in the captured list through prepareThreadVOAndSaveIt, skipping any thread
 * whose id is not above zero.
 */
package com.fennolin.podchat.persistance;

import io.sentry.core.Sentry;

import java.util.List;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda20 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ List f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda20(MessageDatabaseHelper messageDatabaseHelper, List list) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = list;
    }

    @Override
    public final void run() {
        MessageDatabaseHelper helper = this.f$0;
        for (com.fennolin.podchat.mainmodel.Thread thread : (List<com.fennolin.podchat.mainmodel.Thread>) this.f$1) {
            // An exception is caught per thread; without Sentry enabled it is dropped with no
            // report, and in both cases the loop moves on to the next thread.
            try {
                // Ids of 0 or below are ignored, so a thread with id 0 is never passed on for
                // saving.
                if (thread.getId() > 0L) {
                    helper.prepareThreadVOAndSaveIt(thread);
                }
            } catch (Exception e) {
                // with Sentry enabled the error is reported and saving goes on to the next thread
                if (Sentry.isEnabled()) {
                    Sentry.captureException(e);
                    e.printStackTrace();
                    continue;
                }
            }
        }
    }
}
