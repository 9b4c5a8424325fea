/*
 * Deletes the cached contact with the captured id through messageDao.deleteContactById.
 */
package com.fennolin.podchat.persistance;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda22 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ long f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda22(MessageDatabaseHelper messageDatabaseHelper, long contactId) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = contactId;
    }

    @Override
    public final void run() {
        // Only the id is passed, and no callback reports whether a row was removed.
        this.f$0.messageDao.deleteContactById(this.f$1);
    }
}
