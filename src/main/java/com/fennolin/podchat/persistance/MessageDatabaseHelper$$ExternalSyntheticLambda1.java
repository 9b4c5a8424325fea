/*
 * Deletes the uploading-queue entry for the captured unique id through the helper's
 * messageQueueDao when run.
 */
package com.fennolin.podchat.persistance;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda1(MessageDatabaseHelper messageDatabaseHelper, String uniqueId) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = uniqueId;
    }

    @Override
    public final void run() {
        // The DAO is reached through the helper's field directly, not through a helper method.
        this.f$0.messageQueueDao.deleteUploadingQueue(this.f$1);
    }
}
